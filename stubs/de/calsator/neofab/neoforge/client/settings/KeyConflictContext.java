// Loader stand-in.
package de.calsator.neofab.neoforge.client.settings;
import net.minecraft.client.*;
public enum KeyConflictContext implements IKeyConflictContext {
    /**
     * Only IN_GAME exists here; NeoForge also has UNIVERSAL and GUI.
     */
    IN_GAME;
    @Override public boolean isActive() { return Minecraft.getInstance().gui.screen() == null; }
    @Override public boolean conflicts(IKeyConflictContext other) { return this == other; }
}
