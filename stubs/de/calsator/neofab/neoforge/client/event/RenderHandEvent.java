// Loader stand-in.
package de.calsator.neofab.neoforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
import lombok.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.*;
/**
 * This event lacks the item stack, swing progress and equip progress that NeoForge's event
 * carries.
 */
@Getter @AllArgsConstructor
public class RenderHandEvent extends Event implements ICancellableEvent {
    private final InteractionHand hand;
    private final PoseStack poseStack;
    private final SubmitNodeCollector submitNodeCollector;
    private final int packedLight;
    private final float partialTick;
}
