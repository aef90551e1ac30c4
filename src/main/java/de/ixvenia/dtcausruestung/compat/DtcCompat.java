package de.ixvenia.dtcausruestung.compat;

import de.calsator.neofab.fml.ModList;
import de.ixvenia.dtcausruestung.DtcAusruestung;

import java.lang.reflect.Method;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Thin bridge to DTC Core. The optional hygiene API is looked up reflectively
 * on first use, so this mod still runs without DTC Core.
 */
public final class DtcCompat {

    /**
     * Registry key of DTC Core's food poisoning effect. If it is not registered, removeInfection
     * does nothing.
     */
    private static final Identifier CORE_INFECTION =
            Identifier.fromNamespaceAndPath("b7_core", "food_poisoning");

    /** Cached {@code clearBloody(Player)} — null when DTC Core absent. */
    private static volatile Method clearBloody;
    /**
     * Kept apart from the null check so that an absent or failed lookup is done once, not on every
     * call. Volatile so the unsynchronized fast path sees it.
     */
    private static volatile boolean clearBloodyResolved;

    private DtcCompat() {
    }

    /** Whether B7 Survival is loaded. */
    public static boolean survivalLoaded() {
        return ModList.get().isLoaded("b7_survival");
    }

    /** Clears DTC Core food poisoning from an entity. */
    public static void removeInfection(LivingEntity entity) {
        // An empty Optional (effect not registered) leaves the entity untouched.
        BuiltInRegistries.MOB_EFFECT.get(CORE_INFECTION)
                .ifPresent(entry -> entity.removeEffect(entry));
    }

    /** Washes blood off the player's hands via DTC Core's hygiene API. */
    public static void cleanHands(LivingEntity entity) {
        if (!(entity instanceof Player player)) {
            return;
        }
        Method method = clearBloodyMethod();
        if (method == null) {
            return;
        }
        try {
            // Null receiver because clearBloody is looked up as a static method. Failures are only
            // logged at debug level.
            method.invoke(null, player);
        } catch (RuntimeException | ReflectiveOperationException e) {
            DtcAusruestung.LOGGER.debug("DTC Core hygiene API call failed", e);
        }
    }

    private static Method clearBloodyMethod() {
        if (clearBloodyResolved) {
            return clearBloody;
        }
        synchronized (DtcCompat.class) {
            if (!clearBloodyResolved) {
                if (ModList.get().isLoaded("b7_core")) {
                    try {
                        clearBloody = Class.forName("de.ixvenia.dtccore.api.HygieneApi")
                                .getMethod("clearBloody", Player.class);
                    } catch (LinkageError | ReflectiveOperationException e) {
                        DtcAusruestung.LOGGER.info(
                                "DTC Core hygiene API not available: {}", e.toString());
                    }
                }
                // Set after clearBloody is written and whether or not the lookup worked. A thread
                // seeing true on the fast path therefore also sees the final method or null.
                clearBloodyResolved = true;
            }
        }
        return clearBloody;
    }
}
