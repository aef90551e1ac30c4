// Game stand-in: keeps the stack it came from, and stops at a hit.
package net.minecraft.world.entity.projectile.arrow;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import lombok.Getter;
public class AbstractArrow extends Projectile {
    @Getter private final ItemStack pickupItemStackOrigin;
    public AbstractArrow(Level level, LivingEntity owner, ItemStack pickup) {
        super(level);
        setOwner(owner);
        setPos(owner.getEyePosition());
        pickupItemStackOrigin = pickup;
    }
    /**
     * Only stops the arrow, with no damage, sticking or pickup as in the game.
     */
    @Override protected void onHit(HitResult hit) { setDeltaMovement(Vec3.ZERO); }
}
