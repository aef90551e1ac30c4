// Loader stand-in.
package de.calsator.neofab.neoforge.client.event;
import lombok.*;
import net.minecraft.client.*;
import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.*;
public abstract class InputEvent extends Event {
    @RequiredArgsConstructor
    public static class InteractionKeyMappingTriggered extends InputEvent implements ICancellableEvent {
        private final KeyMapping keyMapping;
        @Getter private final InteractionHand hand;
        /**
         * There is no getter, so this flag is never read, unlike NeoForge's shouldSwingHand.
         */
        @Setter private boolean swingHand = true;
        public boolean isAttack() { return keyMapping == Minecraft.getInstance().options.keyAttack; }
    }
}
