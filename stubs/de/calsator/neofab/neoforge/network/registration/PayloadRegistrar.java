// Loader stand-in and loopback: a payload goes through its codec to the other side's handler.
package de.calsator.neofab.neoforge.network.registration;
import de.calsator.neofab.neoforge.network.handling.IPayloadHandler;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
/**
 * The version is stored but never compared, whereas NeoForge checks it against the other side.
 */
public record PayloadRegistrar(String version) {
    public record Entry<T>(StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) {}
    public static final Map<CustomPacketPayload.Type<?>, Entry<?>> TO_CLIENT = new LinkedHashMap<>(), TO_SERVER = new LinkedHashMap<>();
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) { return add(TO_CLIENT, type, codec, handler); }
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) { return add(TO_SERVER, type, codec, handler); }
    private <T> PayloadRegistrar add(Map<CustomPacketPayload.Type<?>, Entry<?>> side, CustomPacketPayload.Type<?> type, StreamCodec<ByteBuf, T> codec, IPayloadHandler<T> handler) {
        side.put(type, new Entry<>(codec, handler));
        return this;
    }
    public static <T extends CustomPacketPayload> void deliver(Map<CustomPacketPayload.Type<?>, Entry<?>> side, T payload, Player receiver) {
        Entry<T> entry = (Entry<T>) side.get(payload.type());
        ByteBuf buffer = Unpooled.buffer();
        entry.codec().encode(buffer, payload);
        // The handler runs at once on the calling thread, with no connection in between.
        entry.handler().handle(entry.codec().decode(buffer), () -> receiver);
    }
}
