// Game stand-in: the blocks the mod names, and a log for the axe tag.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
public final class Blocks {
    public static final Block AIR = new Block(0), STONE = new Block(1.5f), DEEPSLATE = new Block(3), ANDESITE = new Block(1.5f),
            DIORITE = new Block(1.5f), GRANITE = new Block(1.5f), TUFF = new Block(1.5f), CALCITE = new Block(0.75f),
            SHORT_GRASS = new Block(0), TALL_GRASS = new Block(0), SHORT_DRY_GRASS = new Block(0), TALL_DRY_GRASS = new Block(0),
            OAK_LOG = new Block(2);
    static { BuiltInRegistries.BLOCK.tag(BlockTags.MINEABLE_WITH_AXE).add(OAK_LOG); }
}
