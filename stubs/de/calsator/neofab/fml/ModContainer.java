// Loader stand-in.
package de.calsator.neofab.fml;
import de.calsator.neofab.fml.config.*;
import de.calsator.neofab.neoforge.common.*;
import java.util.*;
public class ModContainer {
    public final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
}
