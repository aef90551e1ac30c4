// Loader stand-in.
package de.calsator.neofab.neoforge.client.event;
import de.calsator.neofab.fml.event.*;
import java.util.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    public final List<KeyMapping.Category> categories = new ArrayList<>();
    public final List<KeyMapping> mappings = new ArrayList<>();
    public void registerCategory(KeyMapping.Category category) { categories.add(category); }
    public void register(KeyMapping mapping) { mappings.add(mapping); }
}
