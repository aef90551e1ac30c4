/*
 * Keeps the client's looping chainsaw sounds in step with the motor inputs it is handed each tick.
 * tick first stops and forgets every loop whose player left the map or whose cue differs from the
 * new input, then starts a loop for each player that has none and a non-null cue, so a changed cue
 * is swapped within one call. clear stops everything, and oneShot plays single sounds outside this
 * bookkeeping.
 */
package de.ixvenia.dtcausruestung.client;

import de.ixvenia.dtcausruestung.motor.*;
import de.ixvenia.dtcausruestung.registry.*;
import de.ixvenia.dtcausruestung.registry.ModSounds.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.client.sounds.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

/** One looping motor sound per nearby chainsaw holder, swapped when what the motor does changes. */
public final class MotorSounds {
    /**
     * At most one live loop per player; an entry exists only while its sound was started and not
     * yet stopped.
     */
    private static final Map<Player, Loop> LOOPS = new HashMap<>();

    private MotorSounds() {}

    public record Input(boolean cutting, MotorContact contact, boolean refuelling, boolean fueled) {
        /** Refuelling, else the contact's cut sound (or RUN) while cutting, else IDLE when fuelled. */
        Cue cue() {
            if (refuelling) return Cue.REFUEL;
            // For example cutting with contact ENTITY gives CUT_ENTITY, and cutting with NONE
            // gives RUN.
            if (cutting) return contact == MotorContact.BLOCK ? Cue.CUT_BLOCK : contact == MotorContact.ENTITY ? Cue.CUT_ENTITY : Cue.RUN;
            // Null means silence: no loop is kept for that player.
            return fueled ? Cue.IDLE : null;
        }
    }

    public static void tick(Minecraft minecraft, long ticks, Map<Player, Input> motors) {
        SoundManager sounds = minecraft.getSoundManager();
        LOOPS.keySet().removeIf(player -> {
            Loop loop = LOOPS.get(player);
            if (motors.containsKey(player) && loop.cue == motors.get(player).cue()) return false;
            sounds.stop(loop);
            return true;
        });
        motors.forEach((player, input) -> {
            if (!LOOPS.containsKey(player) && input.cue() != null) {
                Loop loop = new Loop(player, input.cue());
                LOOPS.put(player, loop);
                sounds.play(loop);
            }
        });
    }

    public static void oneShot(Player player, SoundEvent sound, float volume) {
        player.level().playSound(player, player.getX(), player.getY(), player.getZ(), sound, SoundSource.PLAYERS, volume, 1);
    }

    public static void clear() {
        LOOPS.values().forEach(Minecraft.getInstance().getSoundManager()::stop);
        LOOPS.clear();
    }

    private static final class Loop extends EntityBoundSoundInstance {
        private final Cue cue;

        Loop(Player player, Cue cue) {
            super(ModSounds.cue(cue), SoundSource.PLAYERS, 1, 1, player);
            this.cue = cue;
            // Set after super so the sound repeats until tick or clear stops it.
            looping = true;
        }
    }
}
