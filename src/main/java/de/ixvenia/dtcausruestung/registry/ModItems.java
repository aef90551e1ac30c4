/*
 * Collects every gear item as a name and a constructor in one ordered map, then registers them,
 * the gear tab and the fuel component on RegisterEvent, and fills the tab from the same map. The
 * map's insertion order is thus both registration order and tab order.
 */
package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.fml.common.*;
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
import net.neoforged.bus.api.*;

/** The gear items and the gear tab, which holds them in registration order. */
@EventBusSubscriber(modid = "b7_gear")
public final class ModItems {
    private static final Identifier TAB = DtcAusruestung.id("ausruestung");
    /**
     * put on a repeated name replaces the earlier entry, so ids must stay unique across the
     * catalog lists and the extras below.
     */
    private static final Map<String, Function<Item.Properties, ? extends Item>> GEAR = new LinkedHashMap<>();

    static {
        WastelandCatalog.ARMOR.forEach(armor -> GEAR.put(armor.id(), properties -> new WastelandArmorItem(armor, properties)));
        WastelandCatalog.WEAPONS.forEach(weapon -> GEAR.put(weapon.id(), properties -> new WastelandWeaponItem(weapon, properties)));
        WastelandCatalog.AMMO.forEach(ammo -> GEAR.put(ammo.id(), properties -> new WastelandArrowItem(ammo, properties)));
        GEAR.put(WastelandCatalog.CHAINSAW.id(), properties -> new ChainsawItem(WastelandCatalog.CHAINSAW, properties));
        GEAR.put("fuel_can", Item::new);
        GEAR.put("molotov", properties -> new ThrownExplosive.Thrower(ModEntities.MOLOTOV, properties));
        GEAR.put("pipe_bomb", properties -> new ThrownExplosive.Thrower(ModEntities.PIPE_BOMB, properties));
        // Twenty entries in all: 10 armour, 2 weapons, 2 ammo, then chainsaw, fuel can, molotov,
        // pipe bomb and stone axe; the stone axe has attack damage 7 and speed -3.2.
        GEAR.put("stone_axe", properties -> new Item(properties.axe(ToolMaterial.STONE, 7, -3.2f)));
    }

    private ModItems() {}

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // Each factory gets fresh Properties whose id is set first, so the item's constructor
        // already sees its registry key.
        GEAR.forEach((name, factory) -> event.register(Registries.ITEM, DtcAusruestung.id(name),
                () -> factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, DtcAusruestung.id(name))))));
        event.register(Registries.CREATIVE_MODE_TAB, TAB, () -> new CreativeModeTab(Component.translatable("itemGroup.b7_gear.ausruestung")));
        event.register(Registries.DATA_COMPONENT_TYPE, DtcAusruestung.id("fuel"), () -> ChainsawItem.FUEL);
    }

    @SubscribeEvent
    public static void fillTab(BuildCreativeModeTabContentsEvent event) {
        // orElseThrow fails loudly if a map entry was not registered under its name.
        if (event.getTabKey().identifier().equals(TAB)) GEAR.keySet().forEach(name -> event.accept(byId(name).orElseThrow()));
    }

    public static Optional<Item> byId(String path) {
        return BuiltInRegistries.ITEM.getOptional(DtcAusruestung.id(path));
    }
}
