// Game stand-in.
package net.minecraft.core.particles;
import net.minecraft.resources.*;
public final class ParticleTypes {
    /**
     * A bare Identifier here, where the game's constant is a SimpleParticleType.
     */
    public static final Identifier ELECTRIC_SPARK = Identifier.withDefaultNamespace("electric_spark");
}
