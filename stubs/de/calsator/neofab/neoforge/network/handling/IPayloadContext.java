// Loader stand-in.
package de.calsator.neofab.neoforge.network.handling;
import net.minecraft.world.entity.player.*;
public interface IPayloadContext {
    Player player();
}
