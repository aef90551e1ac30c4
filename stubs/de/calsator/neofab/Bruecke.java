// Loader stand-in.
package de.calsator.neofab;
import de.calsator.neofab.bus.api.*;
import java.util.function.Consumer;
import net.neoforged.bus.api.Event;
public final class Bruecke {
    public static <T extends Event> void addListener(IEventBus bus, Consumer<T> listener, Class<T> type) { addListener(bus, EventPriority.NORMAL, listener, type); }
    public static <T extends Event> void addListener(IEventBus bus, EventPriority priority, Consumer<T> listener, Class<T> type) {
        bus.bus().addListener(net.neoforged.bus.api.EventPriority.valueOf(priority.name()), type, listener);
    }
}
