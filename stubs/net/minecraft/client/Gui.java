// Game stand-in: no screen is ever open here.
package net.minecraft.client;
public class Gui {
    public Object screen() { return null; }
}
