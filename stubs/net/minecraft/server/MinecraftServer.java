// Game stand-in.
package net.minecraft.server;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import lombok.*;
public class MinecraftServer {
    private final Thread thread = Thread.currentThread();
    @Getter private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel(this);
    /**
     * The constructing thread here serves as server thread.
     */
    public boolean isSameThread() { return Thread.currentThread() == thread; }
    public ServerLevel overworld() { return overworld; }
}
