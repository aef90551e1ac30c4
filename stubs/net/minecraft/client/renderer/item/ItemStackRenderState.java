// Game stand-in; nothing is drawn.
package net.minecraft.client.renderer.item;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
public class ItemStackRenderState {
    public void submit(PoseStack pose, SubmitNodeCollector collector, int light, int overlay, int outline) {}
}
