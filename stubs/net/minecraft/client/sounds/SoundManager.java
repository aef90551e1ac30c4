// Game stand-in: keeps the sounds playing, plays nothing.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
public class SoundManager {
    public final Set<EntityBoundSoundInstance> playing = new LinkedHashSet<>();
    public void play(EntityBoundSoundInstance sound) { playing.add(sound); }
    public void stop(EntityBoundSoundInstance sound) { playing.remove(sound); }
}
