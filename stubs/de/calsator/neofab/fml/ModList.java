// Loader stand-in.
package de.calsator.neofab.fml;
import java.util.*;
public final class ModList {
    private static final ModList INSTANCE = new ModList();
    public final Set<String> loaded = new HashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
