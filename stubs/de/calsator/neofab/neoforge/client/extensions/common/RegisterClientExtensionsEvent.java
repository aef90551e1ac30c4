// Loader stand-in.
package de.calsator.neofab.neoforge.client.extensions.common;
import de.calsator.neofab.fml.event.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    public final Map<Item, IClientItemExtensions> items = new LinkedHashMap<>();
    public void registerItem(IClientItemExtensions extensions, Item... targets) { for (Item item : targets) items.put(item, extensions); }
}
