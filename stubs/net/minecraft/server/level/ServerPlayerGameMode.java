// Game stand-in: breaking a block drops nothing here.
package net.minecraft.server.level;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import lombok.*;
@RequiredArgsConstructor
public class ServerPlayerGameMode {
    private final ServerPlayer player;
    @Getter private final GameType gameModeForPlayer = GameType.SURVIVAL;
    /**
     * Sets air without the game's game-mode, restriction and held-item checks.
     */
    public void destroyBlock(BlockPos pos) { player.level().setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }
}
