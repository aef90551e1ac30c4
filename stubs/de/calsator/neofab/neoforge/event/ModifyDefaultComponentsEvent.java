// Loader stand-in.
package de.calsator.neofab.neoforge.event;
import de.calsator.neofab.fml.event.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class ModifyDefaultComponentsEvent extends Event implements IModBusEvent {
    public interface Modifier { void modify(DataComponentMap.Builder builder, Registry<Item> items, Item item); }
    public void modify(Item item, Modifier modifier) { modifier.modify(new DataComponentMap.Builder(item.components()), BuiltInRegistries.ITEM, item); }
}
