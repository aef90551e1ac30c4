// Game stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import lombok.*;

public abstract class ThrowableItemProjectile extends Projectile {
    @Getter private ItemStack item = ItemStack.EMPTY;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(level); }
    public void setItem(ItemStack item) { this.item = item.copyWithCount(1); }
}
