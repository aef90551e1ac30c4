// Game stand-in: every rule keeps its default here.
package net.minecraft.world.level.gamerules;
public final class GameRules {
    public record Rule<T>(T defaultValue) {}
    public static final Rule<Boolean> BLOCK_DROPS = new Rule<>(true);
    public <T> T get(Rule<T> rule) { return rule.defaultValue(); }
}
