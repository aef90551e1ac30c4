// Game stand-in.
package net.minecraft.server.level;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public Object connection;
    public ServerPlayer(ServerLevel level) { super(level); }
    @Override public ServerLevel level() { return (ServerLevel) super.level(); }
    /**
     * Reads a null connection as disconnected, where the game keeps a separate flag.
     */
    public boolean hasDisconnected() { return connection == null; }
}
