// Game stand-in.
package net.minecraft.client;
import lombok.Getter;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.HitResult;
@Getter
public class Minecraft {
    @Getter private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    public HitResult hitResult;
    public Object connection;
    public MinecraftServer singleplayerServer;
    public boolean windowActive = true;
    public final Gui gui = new Gui();
    public final Options options = new Options();
    private final SoundManager soundManager = new SoundManager();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    public Minecraft() { instance = this; }
}
