// Loader stand-in.
package de.calsator.neofab.neoforge.event.entity.living;
import lombok.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
@Getter
public abstract class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;
    protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { super(entity); this.effectInstance = effectInstance; }
    @Getter @Setter
    public static class Applicable extends MobEffectEvent {
        /**
         * There is no APPLY, which NeoForge's Result also has.
         */
        public enum Result { DEFAULT, DO_NOT_APPLY }
        private Result result = Result.DEFAULT;
        public Applicable(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
    }
}
