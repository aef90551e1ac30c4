// Game stand-in.
package net.minecraft.world.level.gamerules;
import java.util.*;
public final class GameRules {
    public record Rule<T>(String name, T defaultValue) {}
    public static final Rule<Boolean> BLOCK_DROPS = new Rule<>("doTileDrops", true);
    private final Map<Rule<?>, Object> values = new HashMap<>();
    public <T> T get(Rule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue()); }
    public <T> void set(Rule<T> rule, T value) { values.put(rule, value); }
}
