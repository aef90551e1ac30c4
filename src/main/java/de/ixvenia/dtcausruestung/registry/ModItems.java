package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.Bruecke;
import de.calsator.neofab.bus.api.IEventBus;
import de.calsator.neofab.neoforge.event.BuildCreativeModeTabContentsEvent;
import de.calsator.neofab.neoforge.registries.DeferredHolder;
import de.calsator.neofab.neoforge.registries.DeferredRegister;
import de.ixvenia.dtcausruestung.DtcAusruestung;
import de.ixvenia.dtcausruestung.content.WastelandCatalog;
import de.ixvenia.dtcausruestung.entity.ThrownExplosive;
import de.ixvenia.dtcausruestung.item.WastelandArmorItem;
import de.ixvenia.dtcausruestung.item.WastelandArrowItem;
import de.ixvenia.dtcausruestung.item.WastelandWeaponItem;
import de.ixvenia.dtcausruestung.motor.ChainsawItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/** The gear items and the gear tab, which holds them in registration order. */
public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, DtcAusruestung.MODID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, DtcAusruestung.MODID);
    private static final List<DeferredHolder<Item, ? extends Item>> GEAR = new ArrayList<>();

    static {
        WastelandCatalog.ARMOR.forEach(armor -> item(armor.id(), properties -> new WastelandArmorItem(armor, properties)));
        WastelandCatalog.WEAPONS.forEach(weapon -> item(weapon.id(), properties -> new WastelandWeaponItem(weapon, properties)));
        WastelandCatalog.AMMO.forEach(ammo -> item(ammo.id(), properties -> new WastelandArrowItem(ammo, properties)));
        item(WastelandCatalog.CHAINSAW.id(), properties -> new ChainsawItem(WastelandCatalog.CHAINSAW, properties));
        item("fuel_can", Item::new);
        item("molotov", properties -> new ThrownExplosive.Thrower(ModEntities.MOLOTOV, properties));
        item("pipe_bomb", properties -> new ThrownExplosive.Thrower(ModEntities.PIPE_BOMB, properties));
        item("stone_axe", properties -> new Item(properties.axe(ToolMaterial.STONE, 7, -3.2f)));
    }

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("ausruestung",
            id -> CreativeModeTab.builder().title(Component.translatable("itemGroup.b7_gear.ausruestung")).build());

    private ModItems() {}

    private static void item(String name, Function<Item.Properties, ? extends Item> factory) {
        GEAR.add(ITEMS.register(name, id -> factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)))));
    }

    public static void register(IEventBus modBus) {
        ChainsawItem.COMPONENTS.register(modBus);
        ITEMS.register(modBus);
        TABS.register(modBus);
        Bruecke.addListener(modBus, ModItems::fillTab, BuildCreativeModeTabContentsEvent.class);
    }

    private static void fillTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey().identifier().equals(TAB.getId())) GEAR.forEach(item -> event.accept(item.get()));
    }

    public static Optional<Item> byId(String path) {
        return BuiltInRegistries.ITEM.getOptional(DtcAusruestung.id(path));
    }
}
