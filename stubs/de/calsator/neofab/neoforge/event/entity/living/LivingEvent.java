// Loader stand-in.
package de.calsator.neofab.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class LivingEvent extends Event {
    private final LivingEntity entity;

    protected LivingEvent(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }

    public static class LivingVisibilityEvent extends LivingEvent {
        private double visibilityModifier = 1;

        public LivingVisibilityEvent(LivingEntity entity) { super(entity); }
        public void modifyVisibility(double modifier) { visibilityModifier *= modifier; }
        public double getVisibilityModifier() { return visibilityModifier; }
    }
}
