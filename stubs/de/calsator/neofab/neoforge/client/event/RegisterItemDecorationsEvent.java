// Loader stand-in.
package de.calsator.neofab.neoforge.client.event;
import de.calsator.neofab.fml.event.*;
import de.calsator.neofab.neoforge.client.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class RegisterItemDecorationsEvent extends Event implements IModBusEvent {
    public final Map<Item, IItemDecorator> decorators = new LinkedHashMap<>();
    /**
     * A later decorator replaces an earlier one, where NeoForge keeps a list per item.
     */
    public void register(Item item, IItemDecorator decorator) { decorators.put(item, decorator); }
}
