// Game stand-in.
package net.minecraft.client.renderer.item;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
public class ItemStackRenderState {
    ItemStack stack = ItemStack.EMPTY;
    public void submit(PoseStack pose, SubmitNodeCollector collector, int light, int overlay, int outline) { collector.submitted.add(stack); }
}
