// DTC Core stand-in: which players have bloody hands.
package de.ixvenia.dtccore.api;
import java.util.*;
import net.minecraft.world.entity.player.*;
public final class HygieneApi {
    public static final Set<Player> BLOODY = Collections.newSetFromMap(new WeakHashMap<>());
    public static void clearBloody(Player player) { BLOODY.remove(player); }
}
