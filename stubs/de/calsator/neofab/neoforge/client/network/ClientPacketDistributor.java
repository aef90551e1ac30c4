// Loader stand-in: through the loopback to this player on the server.
package de.calsator.neofab.neoforge.client.network;
import de.calsator.neofab.neoforge.network.registration.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
public final class ClientPacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        PayloadRegistrar.deliver(PayloadRegistrar.TO_SERVER, payload, client.getSingleplayerServer().getPlayerList().getPlayer(client.player.getUUID()));
    }
}
