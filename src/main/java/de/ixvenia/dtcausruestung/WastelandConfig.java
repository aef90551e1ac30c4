/*
 * Keeps server settings as static atomic references, so code reads a value with get() and can swap
 * it with set() from any thread, as GearTest does with PLAYER_BLEEDING.
 */
package de.ixvenia.dtcausruestung;

import java.util.concurrent.atomic.*;

/** Server config of bleeding and fall injuries; each value answers {@code get()}. */
public final class WastelandConfig {
    /** 0 to 10; scales every bleed chance, 0 turns bleeding from hits off. */
    public static final Value<Double> BLEED_CHANCE_SCALE = new Value<>(1.0);
    /**
     * When false, damage to players gives no bleeding; GearTest checks this with an explosion.
     */
    public static final Value<Boolean> PLAYER_BLEEDING = new Value<>(true);
    public static final Value<Boolean> FALL_INJURIES = new Value<>(true);
    /** 0 to 1024: the fall damage from which a sprain, or a fracture, can happen. */
    public static final Value<Double> SPRAIN_MIN_DAMAGE = new Value<>(4.0), FRACTURE_MIN_DAMAGE = new Value<>(8.0);

    private WastelandConfig() {}

    public static final class Value<T> extends AtomicReference<T> {
        Value(T value) {
            super(value);
        }
    }
}
