// Loader stand-in.
package de.calsator.neofab.neoforge.common.util;
import net.minecraft.server.level.*;
public class FakePlayer extends ServerPlayer {
    /**
     * This constructor takes only the level; NeoForge's FakePlayer also needs a GameProfile.
     */
    public FakePlayer(ServerLevel level) { super(level); }
    @Override public boolean isFakePlayer() { return true; }
}
