// Loader stand-in.
package de.calsator.neofab.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public abstract class LivingDamageEvent extends LivingEvent {
    protected LivingDamageEvent(LivingEntity entity) { super(entity); }

    public static class Post extends LivingDamageEvent {
        private final DamageSource source;
        private final float inflicted;

        public Post(LivingEntity entity, DamageSource source, float inflicted) { super(entity); this.source = source; this.inflicted = inflicted; }
        public DamageSource getSource() { return source; }
        public float getInflictedDamage() { return inflicted; }
    }
}
