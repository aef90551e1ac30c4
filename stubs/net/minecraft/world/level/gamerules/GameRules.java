// Game stand-in: every rule keeps its default here.
package net.minecraft.world.level.gamerules;
public final class GameRules {
    public record Rule<T>(String name, T defaultValue) {}
    public static final Rule<Boolean> BLOCK_DROPS = new Rule<>("doTileDrops", true);
    public <T> T get(Rule<T> rule) { return rule.defaultValue(); }
}
