// Game stand-in.
package net.minecraft.client.model;
public class HumanoidModel {
    public enum ArmPose { EMPTY, ITEM, CROSSBOW_HOLD }
}
