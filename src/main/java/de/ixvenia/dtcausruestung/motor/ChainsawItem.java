package de.ixvenia.dtcausruestung.motor;

import de.calsator.neofab.neoforge.registries.DeferredHolder;
import de.calsator.neofab.neoforge.registries.DeferredRegister;
import de.ixvenia.dtcausruestung.DtcAusruestung;
import de.ixvenia.dtcausruestung.content.WastelandCatalog;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

/** Mines like an axe and keeps its fuel in a data component. */
public class ChainsawItem extends Item {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, DtcAusruestung.MODID);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> FUEL = COMPONENTS.register("fuel", id -> new DataComponentType<>());
    private final WastelandCatalog.Chainsaw def;

    public ChainsawItem(WastelandCatalog.Chainsaw def, Properties properties) {
        super(properties.axe(ToolMaterial.IRON, 6, -3.1f));
        this.def = def;
    }

    public WastelandCatalog.Chainsaw def() {
        return def;
    }

    /** Null if the stack is no chainsaw. */
    public static ChainsawItem of(ItemStack stack) {
        return stack.getItem() instanceof ChainsawItem chainsaw ? chainsaw : null;
    }

    /** 0 when the stack has no fuel component. */
    public static int fuel(ItemStack stack) {
        return stack.getOrDefault(FUEL.get(), 0);
    }
}
