// Loader stand-in.
package de.calsator.neofab.fml.config;
public final class ModConfig {
    public enum Type { SERVER }
}
