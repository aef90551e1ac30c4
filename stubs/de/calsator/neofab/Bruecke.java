// Loader stand-in.
package de.calsator.neofab;
import java.util.function.Consumer;
import net.neoforged.bus.api.*;
public final class Bruecke {
    public static <T extends Event> void addListener(IEventBus bus, Consumer<T> listener, Class<T> type) { bus.addListener(type, listener); }
    public static <T extends Event> void addListener(IEventBus bus, EventPriority priority, Consumer<T> listener, Class<T> type) { bus.addListener(priority, type, listener); }
}
