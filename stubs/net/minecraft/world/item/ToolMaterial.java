// Game stand-in.
package net.minecraft.world.item;
public record ToolMaterial(float speed) {
    public static final ToolMaterial STONE = new ToolMaterial(4), IRON = new ToolMaterial(6);
}
