// Game stand-in.
package net.minecraft.core.component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;
public final class DataComponents {
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>();
    public static final DataComponentType<ItemLore> LORE = new DataComponentType<>();
    /**
     * Holds a bare slot here, where the game's component type is Equippable.
     */
    public static final DataComponentType<EquipmentSlot> EQUIPPABLE = new DataComponentType<>();
}
