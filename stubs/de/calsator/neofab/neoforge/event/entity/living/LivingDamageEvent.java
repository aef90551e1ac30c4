// Loader stand-in.
package de.calsator.neofab.neoforge.event.entity.living;
import lombok.Getter;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
public abstract class LivingDamageEvent extends LivingEvent {
    protected LivingDamageEvent(LivingEntity entity) { super(entity); }
    @Getter
    public static class Post extends LivingDamageEvent {
        private final DamageSource source;
        private final float inflictedDamage;
        public Post(LivingEntity entity, DamageSource source, float inflictedDamage) { super(entity); this.source = source; this.inflictedDamage = inflictedDamage; }
    }
}
