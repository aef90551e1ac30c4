// Game stand-in.
package net.minecraft.client.renderer.entity.state;
import net.minecraft.client.model.HumanoidModel.*;
import net.minecraft.world.entity.*;
public class AvatarRenderState {
    public float swingAnimation;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;
    public ArmPose rightArmPose = ArmPose.EMPTY, leftArmPose = ArmPose.EMPTY;
}
