// Loader stand-in.
package de.calsator.neofab.neoforge.client.renderstate;
import de.calsator.neofab.fml.event.*;
import java.util.*;
import net.neoforged.bus.api.*;
public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
    public final List<AvatarRenderStateModifier> avatarModifiers = new ArrayList<>();
    public void registerAvatarEntityModifier(AvatarRenderStateModifier modifier) { avatarModifiers.add(modifier); }
}
