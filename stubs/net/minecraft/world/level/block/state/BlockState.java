// Game stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
public record BlockState(Block getBlock) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.is(tag, getBlock); }
    /**
     * Cave air and void air would not count here.
     */
    public boolean isAir() { return getBlock == Blocks.AIR; }
}
