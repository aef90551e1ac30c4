// Loader stand-in.
package de.calsator.neofab.neoforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.*;
import net.neoforged.bus.api.*;

public class RenderHandEvent extends Event implements ICancellableEvent {
    private final InteractionHand hand;
    private final PoseStack poseStack;
    private final SubmitNodeCollector collector;
    private final int packedLight;
    private final float partialTick;

    public RenderHandEvent(InteractionHand hand, PoseStack poseStack, SubmitNodeCollector collector, int packedLight, float partialTick) {
        this.hand = hand; this.poseStack = poseStack; this.collector = collector; this.packedLight = packedLight; this.partialTick = partialTick;
    }

    public InteractionHand getHand() { return hand; }
    public PoseStack getPoseStack() { return poseStack; }
    public SubmitNodeCollector getSubmitNodeCollector() { return collector; }
    public int getPackedLight() { return packedLight; }
    public float getPartialTick() { return partialTick; }
}
