// Game stand-in, on JOML.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));
    /**
     * The game's last() gives a Pose that also carries a normal matrix.
     */
    public Matrix4f last() { return poses.peek(); }
    public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
    public void popPose() { poses.pop(); }
    public void translate(float x, float y, float z) { poses.peek().translate(x, y, z); }
    public void rotate(Quaternionf rotation) { poses.peek().rotate(rotation); }
}
