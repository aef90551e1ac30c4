// Loader stand-in.
package de.calsator.neofab.neoforge.network.handling;
public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
