// Game stand-in; sounds, particles and explosions are kept in `happened`.
package net.minecraft.world.level;
import java.util.*;
import lombok.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.Vec3;
@Getter @RequiredArgsConstructor
public abstract class Level {
    public enum ExplosionInteraction { NONE }
    public record Explosion(Entity source, Vec3 at, float power, boolean fire, ExplosionInteraction interaction) {}
    private final boolean clientSide;
    public RandomSource random = RandomSource.create();
    public long gameTime;
    public final List<Object> happened = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /**
     * Any unset position reads as air with no build-height limit, while the game gives void air
     * outside its height range.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Stores the state with no neighbour updates, unlike the game.
     */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public List<Entity> getAllEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }
    public Entity getEntity(int id) { return getAllEntities().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
    public List<Player> players() { return getAllEntities().stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { happened.add(sound); }
    public void explode(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
        happened.add(new Explosion(source, new Vec3(x, y, z), power, fire, interaction));
    }
}
