// Game stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.BlockPos;
/**
 * Unlike the game's class, this carries no hit face or miss flag.
 */
public record BlockHitResult(Vec3 getLocation, BlockPos getBlockPos) implements HitResult {}
