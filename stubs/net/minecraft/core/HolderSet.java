// Game stand-in.
package net.minecraft.core;
import java.util.*;
import java.util.function.*;
public interface HolderSet<T> {
    boolean contains(Holder<T> holder);
    @SafeVarargs
    static <E, T> HolderSet<T> direct(Function<E, Holder<T>> holder, E... values) {
        List<T> listed = Arrays.stream(values).map(value -> holder.apply(value).value()).toList();
        return candidate -> listed.contains(candidate.value());
    }
}
