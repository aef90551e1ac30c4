// Game stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.resources.*;
public record AttributeModifier(Identifier id, double amount, Operation operation) {
    /**
     * The game's ADD_VALUE and ADD_MULTIPLIED_BASE operations are missing here.
     */
    public enum Operation { ADD_MULTIPLIED_TOTAL }
}
