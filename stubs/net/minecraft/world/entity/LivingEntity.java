// Game stand-in: health, equipment, attributes and ticking effects.
package net.minecraft.world.entity;
import de.calsator.neofab.neoforge.common.NeoForge;
import de.calsator.neofab.neoforge.event.entity.living.MobEffectEvent.Applicable;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import lombok.*;
public abstract class LivingEntity extends Entity implements ItemOwner {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    @Getter private float health = 20;
    protected LivingEntity(Level level) { super(level); }
    @Override public LivingEntity asLivingEntity() { return this; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    /**
     * Takes the full amount off with no armor, cooldown, events or death handling. It always
     * returns true and lets health go below zero.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { health -= amount; return true; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem(); }
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    /**
     * Creates a missing attribute on first use, while the game returns null for attributes the
     * entity lacks.
     */
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute.value(), AttributeInstance::new); }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }
    public boolean addEffect(MobEffectInstance effect, Entity source) {
        if (NeoForge.EVENT_BUS.post(new Applicable(this, effect)).getResult() == Applicable.Result.DO_NOT_APPLY) return false;
        MobEffect key = effect.getEffect().value();
        MobEffectInstance current = effects.putIfAbsent(key, effect);
        boolean changed = current == null || current.update(effect);
        key.addAttributeModifiers(this, effects.get(key).getAmplifier());
        return changed;
    }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
    public boolean removeEffect(Holder<MobEffect> effect) {
        effect.value().removeAttributeModifiers(this);
        return effects.remove(effect.value()) != null;
    }
    @Override
    public void tick() {
        super.tick();
        if (level() instanceof ServerLevel server)
            for (MobEffectInstance effect : List.copyOf(effects.values())) if (!effect.tick(server, this)) removeEffect(effect.getEffect());
    }
}
