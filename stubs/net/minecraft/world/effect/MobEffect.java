// Game stand-in.
package net.minecraft.world.effect;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> modifiers = new LinkedHashMap<>();
    public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }
    public void addAttributeModifiers(LivingEntity entity, int amplifier) {
        // Unlike the game, which skips any attribute the entity has no instance for, no such check
        // is made here or on removal.
        modifiers.forEach((attribute, m) -> entity.getAttribute(attribute).addOrUpdateTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation())));
    }
    public void removeAttributeModifiers(LivingEntity entity) { modifiers.forEach((attribute, m) -> entity.getAttribute(attribute).removeModifier(m.id())); }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return true; }
}
