// Game stand-in.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.arrow.*;
import net.minecraft.world.level.*;
public class ArrowItem extends Item {
    public ArrowItem(Properties properties) { super(properties); }
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter) { return new AbstractArrow(level, shooter, ammo.copyWithCount(1)); }
}
