// Game stand-in: flies straight and posts ProjectileImpactEvent before a hit.
package net.minecraft.world.entity.projectile;
import de.calsator.neofab.neoforge.common.*;
import de.calsator.neofab.neoforge.event.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import lombok.Setter;
public abstract class Projectile extends Entity {
    @Setter private Entity owner;
    protected Projectile(Level level) { super(level); bbWidth = bbHeight = 0.25f; }
    /**
     * Ignores roll, spread and the shooter's own motion, all of which the game applies.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float speed, float spread) { setDeltaMovement(Vec3.directionFromRotation(xRot, yRot).scale(speed)); }
    protected abstract void onHit(HitResult hit);
    @Override
    public void tick() {
        super.tick();
        Vec3 to = position().add(getDeltaMovement());
        HitResult hit = ProjectileUtil.clip(level(), position(), to, e -> e != this && e != owner);
        if (hit != null && !NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit)).isCanceled()) onHit(hit);
        setPos(to);
    }
}
