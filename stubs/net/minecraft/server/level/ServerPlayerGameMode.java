// Game stand-in: breaking a block drops nothing here.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType mode = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    public GameType getGameModeForPlayer() { return mode; }
    public void changeGameModeForPlayer(GameType mode) { this.mode = mode; }
    public void destroyBlock(BlockPos pos) { player.level().setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }
}
