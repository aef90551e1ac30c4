// Loader stand-in.
package de.calsator.neofab.bus.api;
import net.neoforged.bus.api.*;
public interface IEventBus {
    net.neoforged.bus.api.IEventBus bus();
    default <T extends Event> T post(T event) { return bus().post(event); }
}
