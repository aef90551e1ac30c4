// Game stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.*;
public final class MobEffects {
    /**
     * Bare effects here: poison deals no damage, and slowness and weakness change no attribute.
     */
    public static final Holder<MobEffect> POISON = Holder.direct(new MobEffect()), NIGHT_VISION = Holder.direct(new MobEffect()),
            SLOWNESS = Holder.direct(new MobEffect()), WEAKNESS = Holder.direct(new MobEffect());
}
