package de.ixvenia.dtcausruestung.content;

import static net.minecraft.world.entity.EquipmentSlot.CHEST;
import static net.minecraft.world.entity.EquipmentSlot.FEET;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static net.minecraft.world.entity.EquipmentSlot.LEGS;
import static net.minecraft.world.item.equipment.ArmorMaterials.IRON;
import static net.minecraft.world.item.equipment.ArmorMaterials.LEATHER;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;

/** The wasteland content; the registries build the items from it. */
public final class WastelandCatalog {
    /** {@code special} names the mechanic the piece takes part in. */
    public record Armor(String id, EquipmentSlot slot, ArmorMaterials material, String special) {}

    public record Weapon(String id, ToolMaterial material, double bleedChance, boolean stun) {}

    public record AmmoDef(String id, String effect) {}

    /** Tank size, refuel time, running ticks per fuel unit, cut damage. */
    public record Chainsaw(String id, int tank, int refuelTicks, int ticksPerFuel, float cutDamage) {}

    public static final List<Armor> ARMOR = List.of(
            new Armor("ghillie_hood", HEAD, LEATHER, "stealth"),
            new Armor("ghillie_jacket", CHEST, LEATHER, "stealth"),
            new Armor("ghillie_pants", LEGS, LEATHER, "stealth"),
            new Armor("ghillie_boots", FEET, LEATHER, "stealth"),
            new Armor("gas_mask", HEAD, IRON, "poison_immune"),
            new Armor("fire_helmet", HEAD, IRON, "fire_guard_head"),
            new Armor("fire_jacket", CHEST, IRON, "fire_guard"),
            new Armor("fire_pants", LEGS, IRON, "fire_guard"),
            new Armor("fire_boots", FEET, IRON, "fire_guard"),
            new Armor("night_vision_goggles", HEAD, IRON, "night_vision"));
    public static final List<Weapon> WEAPONS = List.of(
            new Weapon("machete", ToolMaterial.IRON, 0.25, false),
            new Weapon("stun_baton", ToolMaterial.IRON, 0, true));
    public static final List<AmmoDef> AMMO = List.of(new AmmoDef("explosive_arrow", "explode"), new AmmoDef("piercing_arrow", "pierce"));
    public static final Chainsaw CHAINSAW = new Chainsaw("chainsaw", 60, 40, 20, 4);

    private WastelandCatalog() {}
}
