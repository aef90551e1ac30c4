// Loader stand-in.
package de.calsator.neofab.neoforge.event.entity.living;
import lombok.*;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
@Getter @AllArgsConstructor
public abstract class LivingEvent extends Event {
    private final LivingEntity entity;
    @Getter
    public static class LivingVisibilityEvent extends LivingEvent {
        private double visibilityModifier = 1;
        public LivingVisibilityEvent(LivingEntity entity) { super(entity); }
        public void modifyVisibility(double modifier) { visibilityModifier *= modifier; }
    }
}
