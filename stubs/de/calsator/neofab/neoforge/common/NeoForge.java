// Loader stand-in.
package de.calsator.neofab.neoforge.common;
import net.neoforged.bus.api.*;
public final class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
