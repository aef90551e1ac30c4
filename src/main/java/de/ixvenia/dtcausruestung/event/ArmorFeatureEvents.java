/*
 * Turns the special tag read from worn wasteland armor into gameplay effects. install registers
 * five listeners, and each reads that tag from equipment slots through WastelandArmorItem.special.
 * Stealth and fire reduction count matching pieces across the four armor slots, while poison
 * immunity and night vision look only at the head slot. The tick handler and the equipment-change
 * handler share NIGHT_VISION_TICKS and the ambient flag, so removing the helmet clears only the
 * effect the tick handler added.
 */
package de.ixvenia.dtcausruestung.event;

import de.calsator.neofab.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import de.calsator.neofab.neoforge.event.entity.living.LivingEvent;
import de.calsator.neofab.neoforge.event.entity.living.LivingIncomingDamageEvent;
import de.calsator.neofab.neoforge.event.entity.living.MobEffectEvent;
import de.calsator.neofab.neoforge.event.tick.PlayerTickEvent;
import de.ixvenia.dtcausruestung.item.WastelandArmorItem;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;

/**
 * Binds each wasteland set's {@code special} to a mechanic.
 */
public final class ArmorFeatureEvents {

    /**
     * Only these four slots are scanned by count, so items held in the hands never add to a set
     * bonus.
     */
    private static final EquipmentSlot[] ARMOR = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    /**
     * Refreshed every 40 ticks, a 320-tick effect never runs down near zero while the helmet stays
     * on; onEquipmentChange also uses this value as the longest duration it treats as the armor's
     * own effect.
     */
    private static final int NIGHT_VISION_TICKS = 320;

    private ArmorFeatureEvents() {
    }

    public static void install(IEventBus bus) {
        bus.addListener(LivingEvent.LivingVisibilityEvent.class, ArmorFeatureEvents::onVisibility);
        bus.addListener(MobEffectEvent.Applicable.class, ArmorFeatureEvents::onEffectApplicable);
        bus.addListener(LivingIncomingDamageEvent.class, ArmorFeatureEvents::onIncomingDamage);
        bus.addListener(PlayerTickEvent.Post.class, ArmorFeatureEvents::onPlayerTick);
        bus.addListener(LivingEquipmentChangeEvent.class, ArmorFeatureEvents::onEquipmentChange);
    }

    /** Wasteland pieces carrying {@code special} among the entity's armor. */
    private static int count(LivingEntity entity, String special) {
        int n = 0;
        for (EquipmentSlot slot : ARMOR) {
            // Calling equals on the string literal means a null special simply fails to match
            // instead of throwing.
            if (special.equals(WastelandArmorItem.special(entity.getItemBySlot(slot)))) {
                n++;
            }
        }
        return n;
    }

    private static void onVisibility(LivingEvent.LivingVisibilityEvent event) {
        LivingEntity entity = event.getEntity();
        int stealth = count(entity, "stealth");
        if (stealth == 0) {
            return;
        }
        // 10 % less visible per stealth piece; crouching cuts a further 25 %.
        double visibility = 1.0 - 0.1 * stealth;
        // Example: three stealth pieces give 0.7, and crouching lowers that to 0.525.
        if (entity.isCrouching()) {
            visibility *= 0.75;
        }
        event.modifyVisibility(visibility);
    }

    private static void onEffectApplicable(MobEffectEvent.Applicable event) {
        // Only the helmet is checked, so poison_immune on any other piece has no effect here.
        if (event.getEffectInstance().is(MobEffects.POISON)
                && "poison_immune".equals(WastelandArmorItem.special(
                        event.getEntity().getItemBySlot(EquipmentSlot.HEAD)))) {
            event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
        }
    }

    private static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (!event.getSource().is(DamageTypeTags.IS_FIRE)) {
            return;
        }
        LivingEntity entity = event.getEntity();
        // Example: three fire_guard pieces plus a fire_guard_head helmet give 0.45 + 0.10 = 0.55,
        // so 10 fire damage becomes 4.5.
        double reduction = 0.15 * count(entity, "fire_guard")
                + 0.10 * count(entity, "fire_guard_head");
        if (reduction <= 0.0) {
            return;
        }
        // Fire damage reduction is capped at 60 %.
        reduction = Math.min(0.6, reduction);
        event.setAmount((float) (event.getAmount() * (1.0 - reduction)));
    }

    private static boolean nightVision(ItemStack stack) {
        return "night_vision".equals(WastelandArmorItem.special(stack));
    }

    /**
     * Keeps an ambient night vision effect without particles or icon running
     * while night-vision headgear is worn.
     */
    private static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Runs on the server only, and only once every 40 ticks rather than every tick.
        if (player.level().isClientSide() || player.tickCount % 40 != 0) {
            return;
        }
        if (!nightVision(player.getItemBySlot(EquipmentSlot.HEAD))) {
            return;
        }
        // The effect is ambient with particles and icon off; the ambient flag is what
        // onEquipmentChange checks before removing anything.
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,
                NIGHT_VISION_TICKS, 0, true, false, false));
    }

    /** Takeoff clears the special night vision without touching potion effects. */
    private static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getSlot() != EquipmentSlot.HEAD
                || event.getEntity().level().isClientSide()) {
            return;
        }
        // Acts only when a night-vision helmet is replaced by something without the tag; swapping
        // between two such helmets keeps the effect.
        if (!nightVision(event.getFrom()) || nightVision(event.getTo())) {
            return;
        }
        MobEffectInstance current = event.getEntity().getEffect(MobEffects.NIGHT_VISION);
        // A non-ambient effect, or one lasting longer than the armor ever grants, is left in
        // place.
        if (current != null && current.isAmbient() && current.getDuration() <= NIGHT_VISION_TICKS) {
            event.getEntity().removeEffect(MobEffects.NIGHT_VISION);
        }
    }
}
