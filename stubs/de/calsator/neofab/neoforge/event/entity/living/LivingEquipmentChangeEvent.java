// Loader stand-in.
package de.calsator.neofab.neoforge.event.entity.living;
import lombok.Getter;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
@Getter
public class LivingEquipmentChangeEvent extends LivingEvent {
    private final EquipmentSlot slot;
    private final ItemStack from, to;
    public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlot slot, ItemStack from, ItemStack to) { super(entity); this.slot = slot; this.from = from; this.to = to; }
}
