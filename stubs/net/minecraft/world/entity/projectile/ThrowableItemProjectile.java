// Game stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class ThrowableItemProjectile extends Projectile {
    private final EntityType<?> type;
    private ItemStack item = ItemStack.EMPTY;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(level); this.type = type; }
    public EntityType<?> getType() { return type; }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item.copyWithCount(1); }
}
