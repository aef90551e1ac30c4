// Game stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
public class EntityBoundSoundInstance {
    private final SoundEvent sound;
    protected boolean looping;
    /**
     * Source, volume, pitch and entity are dropped here, while the game keeps them.
     */
    public EntityBoundSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, Entity entity) { this.sound = sound; }
    public Identifier getIdentifier() { return sound.location(); }
}
