// Game stand-in, without physics.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private final Level level;
    private Vec3 position = Vec3.ZERO, motion = Vec3.ZERO;
    private float xRot, yRot;
    private boolean removed, crouching;
    protected float width = 0.6f, height = 1.8f;
    public int tickCount;

    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(Vec3 position) { this.position = position; }
    public Vec3 getEyePosition() { return position.add(0, height * 0.85, 0); }
    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(Vec3 motion) { this.motion = motion; }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
    public float getBbWidth() { return width; }
    public float getBbHeight() { return height; }
    public boolean isCrouching() { return crouching; }
    public void setShiftKeyDown(boolean crouching) { this.crouching = crouching; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public void tick() { tickCount++; }
}
