// Game stand-in; nothing picks items up here.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import lombok.*;
public class ItemEntity extends Entity {
    @Getter private final ItemStack item;
    public ItemEntity(Level level, double x, double y, double z, ItemStack item, double dx, double dy, double dz) {
        super(level);
        this.item = item;
        setPos(new Vec3(x, y, z));
        setDeltaMovement(new Vec3(dx, dy, dz));
    }
    /**
     * Empty here, while the game sets a ten-tick pickup delay.
     */
    public void setDefaultPickUpDelay() {}
}
