/*
 * Fixed table of gear definitions that ModItems turns into one registered item each, in list
 * order, which is also the creative tab order; the item classes keep their entry so listeners can
 * read it back from a stack.
 */
package de.ixvenia.dtcausruestung.content;

import static net.minecraft.world.entity.EquipmentSlot.*;

import java.util.*;

import net.minecraft.world.entity.*;

public final class WastelandCatalog {
    /**
     * special is a tag string that listeners compare, such as stealth or poison_immune; several
     * pieces can share one.
     */
    public record Armor(String id, EquipmentSlot slot, String special) {}

    /**
     * bleedChance is a fraction of one, 0.25 for the machete; stun marks a weapon whose hit slows
     * the target.
     */
    public record Weapon(String id, double bleedChance, boolean stun) {}

    public record AmmoDef(String id, String effect) {}

    /** Tank size, refuel time, running ticks per fuel unit, cut damage. */
    public record Chainsaw(String id, int tank, int refuelTicks, int ticksPerFuel, float cutDamage) {}

    public static final List<Armor> ARMOR = List.of(
            new Armor("ghillie_hood", HEAD, "stealth"),
            new Armor("ghillie_jacket", CHEST, "stealth"),
            new Armor("ghillie_pants", LEGS, "stealth"),
            new Armor("ghillie_boots", FEET, "stealth"),
            new Armor("gas_mask", HEAD, "poison_immune"),
            new Armor("fire_helmet", HEAD, "fire_guard_head"),
            new Armor("fire_jacket", CHEST, "fire_guard"),
            new Armor("fire_pants", LEGS, "fire_guard"),
            new Armor("fire_boots", FEET, "fire_guard"),
            new Armor("night_vision_goggles", HEAD, "night_vision"));
    public static final List<Weapon> WEAPONS = List.of(
            new Weapon("machete", 0.25, false),
            new Weapon("stun_baton", 0, true));
    public static final List<AmmoDef> AMMO = List.of(new AmmoDef("explosive_arrow", "explode"), new AmmoDef("piercing_arrow", "pierce"));
    /**
     * A full tank of 60 at 20 running ticks per unit lasts 1200 ticks, and a refuel takes 40
     * ticks.
     */
    public static final Chainsaw CHAINSAW = new Chainsaw("chainsaw", 60, 40, 20, 4);

    private WastelandCatalog() {}
}
