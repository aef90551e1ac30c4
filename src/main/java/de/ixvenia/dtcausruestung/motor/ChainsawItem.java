/*
 * Chainsaw item that carries its catalog definition and stores fuel as an integer component on
 * each stack.
 */
package de.ixvenia.dtcausruestung.motor;

import de.ixvenia.dtcausruestung.content.*;

import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

/** Mines like an axe and keeps its fuel in a data component. */
public class ChainsawItem extends Item {
    public static final DataComponentType<Integer> FUEL = new DataComponentType<>();
    private final WastelandCatalog.Chainsaw def;

    public ChainsawItem(WastelandCatalog.Chainsaw def, Properties properties) {
        // Axe behaviour with the iron material, attack damage 6 and attack speed -3.1.
        super(properties.axe(ToolMaterial.IRON, 6, -3.1f));
        this.def = def;
    }

    public WastelandCatalog.Chainsaw def() {
        return def;
    }

    public static ChainsawItem of(ItemStack stack) {
        return stack.getItem() instanceof ChainsawItem chainsaw ? chainsaw : null;
    }

    public static int fuel(ItemStack stack) {
        // A stack without the component counts as empty, so a fresh chainsaw starts at 0.
        return stack.getOrDefault(FUEL, 0);
    }
}
