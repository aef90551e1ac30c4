/*
 * Creates one sound event per Cue at class load and registers them all; cue() looks one up, and
 * since every constant is filled it never returns null.
 */
package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.fml.common.*;
import de.calsator.neofab.neoforge.registries.*;
import de.ixvenia.dtcausruestung.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;
import net.neoforged.bus.api.*;

/** Chainsaw sounds, one per cue: {@code b7_gear:chainsaw.idle} and so on. */
@EventBusSubscriber(modid = "b7_gear")
public final class ModSounds {
    public enum Cue { IDLE, RUN, CUT_BLOCK, CUT_ENTITY, REFUEL, FUEL_OUT, EMPTY_START }

    private static final Map<Cue, SoundEvent> CUES = new EnumMap<>(Cue.class);

    static {
        for (Cue cue : Cue.values()) {
            // Locale.ROOT keeps the lower-casing fixed, so CUT_BLOCK always becomes
            // chainsaw.cut_block.
            CUES.put(cue, SoundEvent.createVariableRangeEvent(DtcAusruestung.id("chainsaw." + cue.name().toLowerCase(Locale.ROOT))));
        }
    }

    private ModSounds() {}

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        CUES.values().forEach(sound -> event.register(Registries.SOUND_EVENT, sound.location(), () -> sound));
    }

    public static SoundEvent cue(Cue cue) {
        return CUES.get(cue);
    }
}
