// Loader stand-in.
package de.calsator.neofab.neoforge.registries;

import de.calsator.neofab.*;
import de.calsator.neofab.bus.api.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<Identifier, Function<Identifier, ? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) { this.key = key; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        entries.put(id, factory);
        return new DeferredHolder<>(key, id);
    }

    public void register(IEventBus bus) {
        Bruecke.addListener(bus, event -> entries.forEach((id, factory) -> event.register(key, id, () -> factory.apply(id))), RegisterEvent.class);
    }
}
