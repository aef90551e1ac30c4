// Loader stand-in: through the loopback to this client's player.
package de.calsator.neofab.neoforge.network;
import de.calsator.neofab.neoforge.network.registration.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public final class PacketDistributor {
    public static void sendToPlayer(Player player, CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        if (client != null && client.player != null && client.player.getUUID().equals(player.getUUID()))
            PayloadRegistrar.deliver(PayloadRegistrar.TO_CLIENT, payload, client.player);
    }
    // Here every player in the entity's level tracks it.
    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) { entity.level().players().forEach(p -> sendToPlayer(p, payload)); }
}
