package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.neoforge.registries.*;
import de.ixvenia.dtcausruestung.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;

/** Chainsaw sounds, one per cue: {@code b7_gear:chainsaw.idle} and so on. */
public final class ModSounds {
    public enum Cue { IDLE, RUN, CUT_BLOCK, CUT_ENTITY, REFUEL, FUEL_OUT, EMPTY_START }

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, DtcAusruestung.MODID);
    private static final Map<Cue, DeferredHolder<SoundEvent, SoundEvent>> CUES = new EnumMap<>(Cue.class);

    static {
        for (Cue cue : Cue.values()) {
            CUES.put(cue, SOUNDS.register("chainsaw." + cue.name().toLowerCase(Locale.ROOT), SoundEvent::createVariableRangeEvent));
        }
    }

    private ModSounds() {}

    public static SoundEvent cue(Cue cue) {
        return CUES.get(cue).get();
    }
}
