// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title) {
    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        Component title;

        public Builder title(Component title) { this.title = title; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(title); }
    }
}
