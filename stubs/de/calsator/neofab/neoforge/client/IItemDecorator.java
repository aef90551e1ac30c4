// Loader stand-in.
package de.calsator.neofab.neoforge.client;
import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;
public interface IItemDecorator {
    boolean render(GuiGraphicsExtractor graphics, Font font, ItemStack stack, int x, int y);
}
