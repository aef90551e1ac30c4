// Game stand-in: keeps the filled rectangles.
package net.minecraft.client.gui;
import java.util.*;
public class GuiGraphicsExtractor {
    public final List<int[]> fills = new ArrayList<>();
    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(new int[] {x1, y1, x2, y2, color}); }
}
