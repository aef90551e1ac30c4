// Game stand-in.
package net.minecraft.client;
public class Gui {
    private Object screen;
    public Object screen() { return screen; }
    public void setScreen(Object screen) { this.screen = screen; }
}
