// Loader stand-in: values with defaults, no config file.
package de.calsator.neofab.neoforge.common;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
public record ModConfigSpec(Map<String, ConfigValue<?>> values) {
    public static final class ConfigValue<T> extends AtomicReference<T> {
        ConfigValue(T value) { super(value); }
    }
    public static final class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        public ConfigValue<Boolean> define(String path, boolean value) { return add(path, value); }
        public ConfigValue<Double> defineInRange(String path, double value, double min, double max) { return add(path, value); }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
        private <T> ConfigValue<T> add(String path, T value) {
            ConfigValue<T> config = new ConfigValue<>(value);
            values.put(path, config);
            return config;
        }
    }
}
