// Loader stand-in.
package de.calsator.neofab;
import net.minecraft.world.entity.player.*;
public final class Bruecke2 {
    public static boolean isFakePlayer(Player player) { return player.isFakePlayer(); }
}
