// DTC Core stand-in: its protection probes are break events it posts itself.
package de.ixvenia.dtccore.api;
import de.calsator.neofab.neoforge.event.level.block.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public final class BlockHpApi {
    public static final class Probe extends BreakBlockEvent {
        public Probe(Level level, BlockPos pos, BlockState state, Player player) { super(level, pos, state, player); }
    }
    public static boolean isProtectionProbe(BreakBlockEvent event) { return event instanceof Probe; }
}
