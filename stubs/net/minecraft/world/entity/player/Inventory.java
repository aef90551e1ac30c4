// Game stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
import lombok.*;
public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    /**
     * Always 0 here, since nothing can change the selection.
     */
    @Getter private int selectedSlot;
    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
