// Game stand-in; no models.
package net.minecraft.client.renderer.item;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
public class ItemModelResolver {
    /**
     * Leaves the state unchanged, where the game's resolver fills it for the stack.
     */
    public void updateForLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext display, LivingEntity entity) {}
}
