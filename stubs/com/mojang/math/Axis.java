// Game stand-in, on JOML.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
    /**
     * Only XP and ZP exist here; the game's Axis has all six directions.
     */
    Axis XP = radians -> new Quaternionf().rotationX(radians), ZP = radians -> new Quaternionf().rotationZ(radians);
    Quaternionf rotation(float radians);
    default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
