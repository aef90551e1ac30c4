// Game stand-in.
package net.minecraft.server.level;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import lombok.*;
public class ServerLevel extends Level {
    @Getter private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    /**
     * Only records the type in happened, where the game sends particle packets to nearby players.
     */
    public void sendParticles(Identifier type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { happened.add(type); }
}
