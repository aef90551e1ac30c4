// Game stand-in.
package net.minecraft.core.component;
import java.util.*;
public final class DataComponentMap {
    public record Builder(Map<DataComponentType<?>, Object> map) {
        public <T> Builder set(DataComponentType<T> type, T value) {
            // A null value is stored here, where the game's builder removes the entry instead.
            map.put(type, value);
            return this;
        }
    }
}
