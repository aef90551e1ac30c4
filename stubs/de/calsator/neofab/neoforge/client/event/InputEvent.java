// Loader stand-in.
package de.calsator.neofab.neoforge.client.event;

import net.minecraft.client.*;
import net.minecraft.world.*;
import net.neoforged.bus.api.*;

public abstract class InputEvent extends Event {
    public static class InteractionKeyMappingTriggered extends InputEvent implements ICancellableEvent {
        private final KeyMapping keyMapping;
        private final InteractionHand hand;
        private boolean swingHand = true;

        public InteractionKeyMappingTriggered(KeyMapping keyMapping, InteractionHand hand) { this.keyMapping = keyMapping; this.hand = hand; }
        public boolean isAttack() { return keyMapping == Minecraft.getInstance().options.keyAttack; }
        public InteractionHand getHand() { return hand; }
        public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }
        public boolean shouldSwingHand() { return swingHand; }
    }
}
