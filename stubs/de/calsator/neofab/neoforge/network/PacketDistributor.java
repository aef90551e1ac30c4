// Loader stand-in: through the loopback to this client, whose player tracks every entity of its level.
package de.calsator.neofab.neoforge.network;
import de.calsator.neofab.neoforge.network.registration.PayloadRegistrar;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
public final class PacketDistributor {
    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        // Nothing is sent without a local client player, where NeoForge would still reach remote
        // trackers.
        if (client != null && client.player != null && entity.level().players().stream().anyMatch(p -> p.getUUID().equals(client.player.getUUID())))
            PayloadRegistrar.deliver(PayloadRegistrar.TO_CLIENT, payload, client.player);
    }
}
