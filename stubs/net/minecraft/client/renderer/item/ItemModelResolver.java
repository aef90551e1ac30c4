// Game stand-in.
package net.minecraft.client.renderer.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class ItemModelResolver {
    public void updateForLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext display, LivingEntity entity) { state.stack = stack; }
}
