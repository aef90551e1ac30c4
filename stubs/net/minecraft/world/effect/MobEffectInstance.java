// Game stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import lombok.*;
@Getter
public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration, amplifier;
    private boolean ambient;
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient;
    }
    public boolean is(Holder<MobEffect> other) { return effect.value() == other.value(); }
    // A new instance of the same effect takes over when stronger, or as strong and longer.
    public boolean update(MobEffectInstance other) {
        // The game keeps a replaced, longer-lasting weaker effect hidden to resume later, but this
        // drops it.
        if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration) return false;
        amplifier = other.amplifier; duration = other.duration; ambient = other.ambient;
        return true;
    }
    public boolean tick(ServerLevel level, LivingEntity entity) {
        if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(level, entity, amplifier)) return false;
        // Here a duration of -1 ends on the first tick, while the game treats it as endless.
        return --duration > 0;
    }
}
