// Game stand-in, without physics.
package net.minecraft.world.entity;
import java.util.UUID;
import lombok.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
@Getter
public abstract class Entity {
    private static int nextId;
    @Setter private int id = ++nextId;
    @Setter private float xRot, yRot;
    private boolean removed, crouching;
    private Vec3 deltaMovement = Vec3.ZERO;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    protected float bbWidth = 0.6f, bbHeight = 1.8f;
    public int tickCount;
    private final Level level;
    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(Vec3 position) { this.position = position; }
    /**
     * Players get 1.53 here, from 1.8 times 0.85, while the game puts a player's eyes at 1.62.
     */
    public Vec3 getEyePosition() { return position.add(new Vec3(0, bbHeight * 0.85, 0)); }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
    public void setShiftKeyDown(boolean crouching) { this.crouching = crouching; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public void tick() { tickCount++; }
}
