// Game stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.resources.Identifier;
public record AttributeInstance(Attribute attribute, Map<Identifier, AttributeModifier> modifiers) {
    public AttributeInstance(Attribute attribute) { this(attribute, new HashMap<>()); }
    public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public AttributeModifier getModifier(Identifier id) { return modifiers.get(id); }
    public void removeModifier(Identifier id) { modifiers.remove(id); }
    /**
     * Every modifier multiplies by one plus its amount, whatever its operation, and nothing is
     * clamped, unlike the game.
     */
    public double getValue() { return modifiers.values().stream().mapToDouble(m -> 1 + m.amount()).reduce(attribute.getDefaultValue(), (a, b) -> a * b); }
}
