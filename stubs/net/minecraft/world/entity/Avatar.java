// Game stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;
public abstract class Avatar extends LivingEntity {
    protected Avatar(Level level) { super(level); }
}
