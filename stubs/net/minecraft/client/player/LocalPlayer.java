// Game stand-in.
package net.minecraft.client.player;
import net.minecraft.client.entity.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;
public class LocalPlayer extends Player implements ClientAvatarEntity {
    public LocalPlayer(ClientLevel level) { super(level); }
}
