// Loader stand-in.
package de.calsator.neofab.neoforge.network.event;
import de.calsator.neofab.fml.event.*;
import de.calsator.neofab.neoforge.network.registration.*;
import net.neoforged.bus.api.*;
public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(version); }
}
