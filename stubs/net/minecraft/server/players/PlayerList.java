// Game stand-in.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
public record PlayerList(List<ServerPlayer> players) {
    public PlayerList() { this(new ArrayList<>()); }
    /**
     * The game also loads saved data and sends join packets here.
     */
    public void placeNewPlayer(Object connection, ServerPlayer player) {
        player.connection = connection;
        players.add(player);
        player.level().addFreshEntity(player);
    }
    public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
}
