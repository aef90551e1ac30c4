// Game stand-in.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.sounds.*;
import net.minecraft.server.*;
import net.minecraft.world.phys.*;

public class Minecraft {
    private static Minecraft instance;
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
    public static Minecraft getInstance() { return instance; }
    public Object getConnection() { return connection; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
    public boolean isWindowActive() { return windowActive; }
    public SoundManager getSoundManager() { return soundManager; }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
}
