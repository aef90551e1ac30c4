/*
 * Declares the three motor payloads and registers their codecs and handlers. State travels to
 * clients and is handed to MotorClient.accept; Throttle and Refuel travel to the server and are
 * handed to MotorService.
 */
package de.ixvenia.dtcausruestung.motor;

import de.calsator.neofab.neoforge.network.event.*;
import de.ixvenia.dtcausruestung.*;
import de.ixvenia.dtcausruestung.client.*;

import io.netty.buffer.*;

import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

/** Motor state to clients; throttle and refuel requests to the server. */
public final class MotorNetwork {
    private MotorNetwork() {}

    /**
     * actor is the player's entity id, state uses MotorService's codes 0 to 3, refuelTicks is the
     * countdown and is nonzero only for state 2, and contact is a MotorContact ordinal.
     */
    public record State(int actor, int state, int refuelTicks, int contact) implements CustomPacketPayload {
        public static final Type<State> TYPE = new Type<>(DtcAusruestung.id("motor_state"));
        public static final StreamCodec<ByteBuf, State> CODEC = StreamCodec.of((buf, state) -> {
            buf.writeInt(state.actor);
            // Codes 0 to 3 fit in one byte; the reader must take the four fields in this same
            // order.
            buf.writeByte(state.state);
            buf.writeInt(state.refuelTicks);
            buf.writeByte(state.contact);
        }, buf -> new State(buf.readInt(), buf.readByte(), buf.readInt(), buf.readByte()));

        @Override public Type<State> type() { return TYPE; }
    }

    public record Throttle(boolean pressed) implements CustomPacketPayload {
        public static final Type<Throttle> TYPE = new Type<>(DtcAusruestung.id("motor_throttle"));
        public static final StreamCodec<ByteBuf, Throttle> CODEC =
                StreamCodec.of((buf, throttle) -> buf.writeBoolean(throttle.pressed), buf -> new Throttle(buf.readBoolean()));

        @Override public Type<Throttle> type() { return TYPE; }
    }

    public record Refuel() implements CustomPacketPayload {
        public static final Type<Refuel> TYPE = new Type<>(DtcAusruestung.id("motor_refuel"));
        /**
         * No fields: nothing is written, and decoding always yields this one instance.
         */
        public static final StreamCodec<ByteBuf, Refuel> CODEC = StreamCodec.unit(new Refuel());

        @Override public Type<Refuel> type() { return TYPE; }
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        // State is only client-bound, while Throttle and Refuel are only server-bound.
        event.registrar("1")
                .playToClient(State.TYPE, State.CODEC, (payload, context) -> MotorClient.accept(payload))
                .playToServer(Throttle.TYPE, Throttle.CODEC, MotorService::throttle)
                .playToServer(Refuel.TYPE, Refuel.CODEC, MotorService::refuel);
    }
}
