package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.*;
import de.calsator.neofab.bus.api.*;
import de.calsator.neofab.neoforge.event.*;
import de.calsator.neofab.neoforge.registries.*;
import de.ixvenia.dtcausruestung.*;
import de.ixvenia.dtcausruestung.content.*;
import de.ixvenia.dtcausruestung.entity.*;
import de.ixvenia.dtcausruestung.item.*;
import de.ixvenia.dtcausruestung.motor.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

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
            id -> new CreativeModeTab(Component.translatable("itemGroup.b7_gear.ausruestung")));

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
