// Loader stand-in.
package de.calsator.neofab.neoforge.event.entity;
import lombok.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.*;
@Getter @AllArgsConstructor
public class ProjectileImpactEvent extends Event implements ICancellableEvent {
    private final Projectile projectile;
    private final HitResult rayTraceResult;
}
