// Game stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;
import lombok.*;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    @Getter private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && BuiltInRegistries.ITEM.is(tag, item); }
    public void shrink(int amount) { count -= amount; }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    /**
     * An empty stack is copied too here, while the game returns EMPTY for it.
     */
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }
    public <T> T get(DataComponentType<T> type) { return (T) (components.containsKey(type) ? components.get(type) : isEmpty() ? null : item.components().get(type)); }
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return Objects.requireNonNullElse(get(type), fallback); }
    public float getDestroySpeed(BlockState state) { var tool = get(DataComponents.TOOL); return tool == null ? 1 : tool.getMiningSpeed(state); }
}
