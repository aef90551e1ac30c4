// Game stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
public class Item {
    private final Map<DataComponentType<?>, Object> components;
    private final ResourceKey<Item> id;
    public Item(Properties properties) { components = new HashMap<>(properties.components); id = properties.id; }
    public Map<DataComponentType<?>, Object> components() { return components; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    @Override public String toString() { return String.valueOf(id.identifier()); }
    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private ResourceKey<Item> id;
        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }
        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
        /**
         * The attackDamage and attackSpeed arguments are ignored here, while the game also adds
         * attack modifiers and durability.
         */
        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return component(DataComponents.TOOL, new Tool(List.of(Tool.Rule.minesAndDrops(
                    block -> BuiltInRegistries.BLOCK.is(BlockTags.MINEABLE_WITH_AXE, block.value()), material.speed())), 1, 1, true));
        }
        /**
         * Stores the bare slot as the equippable value, with no armor attributes.
         */
        public Properties humanoidArmor(EquipmentSlot slot) { return component(DataComponents.EQUIPPABLE, slot); }
    }
}
