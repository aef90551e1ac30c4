// Game stand-in: a stepped ray through entity boxes and non-air blocks.
package net.minecraft.world.entity.projectile;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public final class ProjectileUtil {
    public static HitResult getHitResultOnViewVector(Entity viewer, Predicate<Entity> filter, double range) {
        Vec3 eye = viewer.getEyePosition();
        return clip(viewer.level(), eye, eye.add(viewer.getLookAngle().scale(range)), e -> e != viewer && filter.test(e));
    }
    // The first entity or non-air block from one point to another, or null.
    public static HitResult clip(Level level, Vec3 from, Vec3 to, Predicate<Entity> filter) {
        Vec3 way = to.add(from.scale(-1));
        for (double f = 0; f <= 1; f += 0.05 / Math.max(0.05, Math.sqrt(way.distanceToSqr(Vec3.ZERO)))) {
            Vec3 at = from.add(way.scale(f));
            for (Entity e : level.getAllEntities())
                if (filter.test(e) && Math.abs(at.x - e.getX()) <= e.getBbWidth() / 2 && Math.abs(at.z - e.getZ()) <= e.getBbWidth() / 2
                        && at.y >= e.getY() && at.y <= e.getY() + e.getBbHeight()) return new EntityHitResult(e);
            BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
            // Any non-air block counts as a full cube here, grass included, while the game uses
            // the block's shape.
            if (!level.getBlockState(pos).isAir()) return new BlockHitResult(at, pos);
        }
        return null;
    }
}
