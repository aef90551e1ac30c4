// Game stand-in.
package net.minecraft.world.item;
import net.minecraft.network.chat.Component;
public record CreativeModeTab(Component title) {}
