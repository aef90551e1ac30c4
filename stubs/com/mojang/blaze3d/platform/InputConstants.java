// Game stand-in.
package com.mojang.blaze3d.platform;
public final class InputConstants {
    /**
     * The game's InputConstants.Type has KEYSYM, SCANCODE and MOUSE rather than KEYBOARD.
     */
    public enum Type { KEYBOARD, MOUSE }
}
