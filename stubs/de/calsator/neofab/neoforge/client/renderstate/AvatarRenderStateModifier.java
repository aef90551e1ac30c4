// Loader stand-in.
package de.calsator.neofab.neoforge.client.renderstate;
import net.minecraft.client.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
public abstract class AvatarRenderStateModifier {
    public abstract <T extends Avatar & ClientAvatarEntity> void accept(T avatar, AvatarRenderState state);
}
