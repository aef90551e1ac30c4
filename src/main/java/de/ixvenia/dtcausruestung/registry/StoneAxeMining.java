/*
 * Adds a mining rule for seven stone-type blocks to the default tool component of the b7_gear
 * stone axe, keeping its existing rules, default speed, damage per block and creative flag. Item
 * lookup and component access both fail loudly: a missing item or missing tool component throws
 * during the event.
 */
package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.fml.common.EventBusSubscriber;
import de.calsator.neofab.neoforge.event.ModifyDefaultComponentsEvent;
import de.calsator.neofab.zusatz.Zusatz;

import java.util.ArrayList;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;

@EventBusSubscriber(modid = "b7_gear")
public final class StoneAxeMining {
    private static final Identifier STONE_AXE = Identifier.fromNamespaceAndPath("b7_gear", "stone_axe");
    /**
     * Mining speed used by the added rule for the listed stone blocks.
     */
    private static final float STONE_SPEED = 2;

    private StoneAxeMining() {}

    @SubscribeEvent
    public static void modify(ModifyDefaultComponentsEvent event) {
        // orElseThrow raises NoSuchElementException if the stone axe was never registered.
        event.modify(BuiltInRegistries.ITEM.getOptional(STONE_AXE).orElseThrow(), (builder, context, item) -> {
            var tool = Zusatz.builderGet(builder, DataComponents.TOOL);
            if (tool == null)
                throw new IllegalStateException("Block 7 stone axe is missing its axe tool component");
            var blocks = HolderSet.direct(
                Block::builtInRegistryHolder,
                Blocks.STONE, Blocks.DEEPSLATE, Blocks.ANDESITE, Blocks.DIORITE, Blocks.GRANITE, Blocks.TUFF,
                Blocks.CALCITE
            );
            // Keep the axe's existing rules and add stone mining on top
            var rules = new ArrayList<>(tool.rules());
            // Appended after the existing rules, so any earlier rule that already covers one of
            // these blocks keeps precedence; minesAndDrops also marks the blocks as correct for
            // drops.
            rules.add(Tool.Rule.minesAndDrops(blocks, STONE_SPEED));
            // Tool is immutable, so a new component replaces the old one in the builder.
            builder.set(
                DataComponents.TOOL,
                new Tool(rules, tool.defaultMiningSpeed(), tool.damagePerBlock(), tool.canDestroyBlocksInCreative())
            );
        });
    }
}
