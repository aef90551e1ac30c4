// Game stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public final class SoundEvents {
    public static final SoundEvent BEE_STING = new SoundEvent(Identifier.withDefaultNamespace("entity.bee.sting")),
            SKELETON_HURT = new SoundEvent(Identifier.withDefaultNamespace("entity.skeleton.hurt"));
}
