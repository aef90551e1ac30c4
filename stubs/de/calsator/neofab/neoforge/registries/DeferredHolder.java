// Loader stand-in.
package de.calsator.neofab.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public record DeferredHolder<R, T extends R>(ResourceKey<? extends Registry<R>> key, Identifier getId) implements Holder<R>, Supplier<T> {
    @Override public R value() { return get(); }
    @Override
    public T get() { return (T) BuiltInRegistries.byKey(key).getValue(getId); }
}
