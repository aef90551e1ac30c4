// Loader stand-in.
package de.calsator.neofab.neoforge.registries;
import de.calsator.neofab.*;
import de.calsator.neofab.bus.api.*;
import java.util.*;
import java.util.function.*;
import lombok.RequiredArgsConstructor;
import net.minecraft.core.*;
import net.minecraft.resources.*;
@RequiredArgsConstructor(staticName = "create")
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<Identifier, Function<Identifier, ? extends T>> entries = new LinkedHashMap<>();
    public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        entries.put(id, factory);
        return new DeferredHolder<>(key, id);
    }
    public void register(IEventBus bus) {
        Bruecke.addListener(bus, event -> entries.forEach((id, factory) -> event.register(key, id, () -> factory.apply(id))), RegisterEvent.class);
    }
}
