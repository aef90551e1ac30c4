// Game stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
public class Block {
    private final BlockState state = new BlockState(this);
    private final float destroyTime;
    public Block(float destroyTime) { this.destroyTime = destroyTime; }
    public BlockState defaultBlockState() { return state; }
    public float defaultDestroyTime() { return destroyTime; }
    /**
     * A fresh direct holder on each call, not a registered reference.
     */
    public Holder<Block> builtInRegistryHolder() { return Holder.direct(this); }
}
