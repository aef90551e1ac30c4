// Loader stand-in.
package de.calsator.neofab.neoforge.event;
import de.calsator.neofab.fml.event.IModBusEvent;
import java.util.*;
import lombok.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
@RequiredArgsConstructor
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    @Getter private final ResourceKey<CreativeModeTab> tabKey;
    public final List<Item> contents = new ArrayList<>();
    public void accept(Item item) { contents.add(item); }
}
