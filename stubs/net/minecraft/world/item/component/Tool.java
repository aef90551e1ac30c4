// Game stand-in.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public record Tool(List<Rule> rules, float defaultMiningSpeed, int damagePerBlock, boolean canDestroyBlocksInCreative) {
    public record Rule(HolderSet<Block> blocks, Optional<Float> speed, Optional<Boolean> correctForDrops) {
        public static Rule minesAndDrops(HolderSet<Block> blocks, float speed) { return new Rule(blocks, Optional.of(speed), Optional.of(true)); }
    }
    // The first rule naming the block and a speed decides.
    public float getMiningSpeed(BlockState state) {
        for (Rule rule : rules)
            if (rule.speed().isPresent() && rule.blocks().contains(state.getBlock().builtInRegistryHolder())) return rule.speed().get();
        return defaultMiningSpeed;
    }
}
