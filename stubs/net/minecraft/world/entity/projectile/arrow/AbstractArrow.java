// Game stand-in: keeps the stack it came from, and stops at a hit.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class AbstractArrow extends Projectile {
    private final ItemStack pickup;

    public AbstractArrow(Level level, LivingEntity owner, ItemStack pickup) {
        super(level);
        setOwner(owner);
        setPos(owner.getEyePosition());
        this.pickup = pickup;
    }

    public ItemStack getPickupItemStackOrigin() { return pickup; }
    @Override protected void onHit(HitResult hit) { setDeltaMovement(Vec3.ZERO); }
}
