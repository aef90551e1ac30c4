// Game stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<Identifier, T> entries, Map<TagKey<T>, Set<T>> tags) {
    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, new LinkedHashMap<>(), new HashMap<>()); }
    /**
     * A second value under the same id replaces the first, where the game's registries refuse
     * duplicates.
     */
    public void register(Identifier id, T value) { entries.put(id, value); }
    public Set<Identifier> keySet() { return entries.keySet(); }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(entries.get(id)); }
    public T getValue(Identifier id) { return entries.get(id); }
    public Optional<Holder<T>> get(Identifier id) { return getOptional(id).map(Holder::direct); }
    public Identifier getKey(T value) { return keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
    public Set<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()); }
    public boolean is(TagKey<T> tag, T value) { return tag(tag).contains(value); }
}
