// Loader stand-in.
package de.calsator.neofab.neoforge.common;
import de.calsator.neofab.bus.api.IEventBus;
import net.neoforged.bus.api.BusBuilder;
public final class NeoForge {
    private static final net.neoforged.bus.api.IEventBus GAME = BusBuilder.builder().build();
    public static final IEventBus EVENT_BUS = () -> GAME;
}
