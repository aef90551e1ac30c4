/*
 * Adds injury effects after damage has been applied on the server. onDamage drops client-side,
 * dead-victim and zero-damage cases. It then runs weaponEffects for any living victim, and
 * playerBleeding and fallInjury only for players not in creative or spectator mode. Bleeding
 * always uses ModEffects.BLEEDING: players get a fixed-amplifier refresh through
 * addPlayerBleeding, and other entities an escalating one through addBleeding. onPlayerTick runs
 * separately once a second and maintains a movement-speed modifier under the RELIEF id, based on
 * the painkiller and injury effects present.
 */
package de.ixvenia.dtcausruestung.event;

import de.calsator.neofab.neoforge.event.entity.living.LivingDamageEvent;
import de.calsator.neofab.neoforge.event.tick.PlayerTickEvent;
import de.ixvenia.dtcausruestung.DtcAusruestung;
import de.ixvenia.dtcausruestung.WastelandConfig;
import de.ixvenia.dtcausruestung.content.WastelandCatalog;
import de.ixvenia.dtcausruestung.item.WastelandWeaponItem;
import de.ixvenia.dtcausruestung.registry.ModEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;

/**
 * Weapon bleeding and stun, player bleeding and fall injuries, applied as
 * plain effects after damage via {@link LivingDamageEvent.Post}.
 */
public final class InjuryEvents {

    /**
     * Durations are in ticks: 900 (45 s) for non-player bleeding, 400 (20 s) for players, 3600 for
     * sprains and 12000 for fractures.
     */
    private static final int BLEED_TICKS = 20 * 45;
    public static final int PLAYER_BLEED_TICKS = 20 * 20;
    /** Base bleed chance when a living attacker's melee hit lands on a player. */
    public static final double PLAYER_MELEE_BLEED_CHANCE = 0.10;
    private static final int SPRAIN_TICKS = 20 * 60 * 3;
    private static final int FRACTURE_TICKS = 20 * 60 * 10;
    /**
     * A fixed modifier id lets each refresh replace the previous relief modifier and lets removal
     * find it.
     */
    private static final Identifier RELIEF = DtcAusruestung.id("painkiller_relief");

    private InjuryEvents() {
    }

    public static void install(IEventBus bus) {
        bus.addListener(LivingDamageEvent.Post.class, InjuryEvents::onDamage);
        bus.addListener(PlayerTickEvent.Post.class, InjuryEvents::onPlayerTick);
    }

    private static void onDamage(LivingDamageEvent.Post event) {
        LivingEntity victim = event.getEntity();
        if (!(victim.level() instanceof ServerLevel level) || !victim.isAlive()) {
            return;
        }
        float dealt = event.getInflictedDamage();
        if (dealt <= 0f) {
            return;
        }
        DamageSource source = event.getSource();
        // Weapon effects run before the player checks, so they also reach creative and spectator
        // players.
        weaponEffects(level, victim, source, dealt);
        if (!(victim instanceof Player target) || target.isCreative() || target.isSpectator()) {
            return;
        }
        playerBleeding(level, target, source, dealt);
        fallInjury(level, target, source, dealt);
    }

    /** Wasteland weapons: bleed chance + light stun proc on direct hits. */
    private static void weaponEffects(ServerLevel level, LivingEntity victim,
            DamageSource source, float dealt) {
        // Requiring the direct entity to be the attacker limits this to melee; projectiles and
        // other indirect hits are skipped.
        if (!(source.getEntity() instanceof LivingEntity attacker)
                || source.getDirectEntity() != attacker) {
            return;
        }
        ItemStack weapon = source.getWeaponItem();
        if (weapon == null || !(weapon.getItem() instanceof WastelandWeaponItem wasteland)) {
            return;
        }
        double base = attacker.getAttributeValue(Attributes.ATTACK_DAMAGE);
        // Example: with a base attack damage of 8, any hit dealing under 4.4 is ignored; an
        // attacker with no positive attack damage skips this filter.
        if (base > 0D && dealt < base * 0.55D) {
            // Hits well below the attacker's full attack damage trigger nothing.
            return;
        }
        WastelandCatalog.Weapon spec = wasteland.spec();
        // Example: a spec chance of 0.25 with a scale of 2.0 gives a 50 % roll; a chance of zero
        // never rolls.
        double chance = spec.bleedChance() * WastelandConfig.BLEED_CHANCE_SCALE.get();
        if (chance > 0D && level.getRandom().nextDouble() < chance) {
            // Players get the non-escalating 20-second refresh, and other victims the escalating
            // 45-second one.
            if (victim instanceof Player target) {
                addPlayerBleeding(target, attacker);
            } else {
                addBleeding(victim, attacker);
            }
        }
        if (spec.stun()) {
            // Short stun: two seconds of slowness III and weakness.
            victim.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 2), attacker);
            victim.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 40, 0), attacker);
            // Twelve sparks at 60 % of the victim's height, plus a high-pitched sting sound, mark
            // the stun.
            level.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                    victim.getX(), victim.getY() + victim.getBbHeight() * 0.6, victim.getZ(),
                    12, 0.3, 0.4, 0.3, 0.15D);
            level.playSound(null, victim.getX(), victim.getY(), victim.getZ(),
                    SoundEvents.BEE_STING, SoundSource.PLAYERS, 0.6F, 1.8F);
        }
    }

    /** Bleed rolls on player hits; skipped for damage that bypasses armor. */
    private static void playerBleeding(ServerLevel level, Player target,
            DamageSource source, float dealt) {
        if (!WastelandConfig.PLAYER_BLEEDING.get() || source.is(DamageTypeTags.BYPASSES_ARMOR)) {
            return;
        }
        double chance;
        // The first matching tag wins, so an explosive projectile rolls at 0.30; sources that
        // match none of these branches, such as falls, never roll.
        if (source.is(DamageTypeTags.IS_PROJECTILE)) {
            chance = 0.30;
        } else if (source.is(DamageTypeTags.IS_EXPLOSION)) {
            chance = 0.35;
        } else if (source.getEntity() instanceof LivingEntity
                && source.getDirectEntity() == source.getEntity()) {
            // A wasteland melee hit on a player can roll twice, once in weaponEffects and once
            // here, and both rolls lead to the same refresh.
            chance = PLAYER_MELEE_BLEED_CHANCE;
        } else {
            return;
        }
        chance *= WastelandConfig.BLEED_CHANCE_SCALE.get();
        if (level.getRandom().nextDouble() < chance) {
            addPlayerBleeding(target, source.getEntity());
        }
    }

    /** Player bleeding refresh (shared with the weapon proc above). */
    public static void addPlayerBleeding(Player target, Entity cause) {
        MobEffectInstance current = target.getEffect(ModEffects.BLEEDING);
        // The amplifier is carried over unchanged, so repeated hits only reset the duration to 20
        // seconds.
        int amp = current == null ? 0 : current.getAmplifier();
        target.addEffect(new MobEffectInstance(ModEffects.BLEEDING, PLAYER_BLEED_TICKS, amp), cause);
    }

    /** Bleed application and refresh; each hit raises the amplifier, up to 2. */
    public static void addBleeding(LivingEntity target, Entity cause) {
        MobEffectInstance current = target.getEffect(ModEffects.BLEEDING);
        // Example: the first hit gives amplifier 0, the second 1, and the third and later stay at
        // 2; each one resets the duration to 45 seconds.
        int amp = current == null ? 0 : Math.min(2, current.getAmplifier() + 1);
        target.addEffect(new MobEffectInstance(ModEffects.BLEEDING, BLEED_TICKS, amp), cause);
    }

    private static void fallInjury(ServerLevel level, Player target, DamageSource source, float dealt) {
        if (!WastelandConfig.FALL_INJURIES.get() || !source.is(DamageTypeTags.IS_FALL)) {
            return;
        }
        double fractureMin = WastelandConfig.FRACTURE_MIN_DAMAGE.get();
        double sprainMin = WastelandConfig.SPRAIN_MIN_DAMAGE.get();
        // One roll serves both checks, so a fracture-sized fall that rolls 0.55 or more cannot
        // sprain either, because that roll also fails the 0.50 test.
        float roll = level.getRandom().nextFloat();
        // Example, with minimums of 10 and 4: 12 damage rolling 0.52 fractures, 6 damage rolling
        // 0.30 sprains, and 6 damage rolling 0.60 does nothing.
        if (dealt >= fractureMin && roll < 0.55F) {
            // A fracture replaces any sprain or splint.
            target.removeEffect(ModEffects.SPRAIN);
            target.removeEffect(ModEffects.SPLINTED);
            target.addEffect(new MobEffectInstance(ModEffects.FRACTURE, FRACTURE_TICKS, 0));
            level.playSound(null, target.getX(), target.getY(), target.getZ(),
                    SoundEvents.SKELETON_HURT, SoundSource.PLAYERS, 0.9F, 0.6F);
        } else if (dealt >= sprainMin && roll < 0.50F && !target.hasEffect(ModEffects.FRACTURE)) {
            // No sprain on top of an existing fracture.
            target.addEffect(new MobEffectInstance(ModEffects.SPRAIN, SPRAIN_TICKS, 0));
        }
    }

    /**
     * Painkillers give a movement speed bonus scaled by the worst injury,
     * refreshed once per second as a transient modifier.
     */
    private static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Checked once a second, on the server only.
        if (player.level().isClientSide() || player.tickCount % 20 != 0) {
            return;
        }
        AttributeInstance speed = player.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed == null) {
            return;
        }
        double relief = 0.0;
        // The worst injury sets the bonus: fracture 0.15, then sprain 0.12, then splinted 0.08;
        // without a painkiller the relief stays 0.
        if (player.hasEffect(ModEffects.PAINKILLER)) {
            if (player.hasEffect(ModEffects.FRACTURE)) {
                relief = 0.15;
            } else if (player.hasEffect(ModEffects.SPRAIN)) {
                relief = 0.12;
            } else if (player.hasEffect(ModEffects.SPLINTED)) {
                relief = 0.08;
            }
        }
        if (relief > 0.0) {
            // ADD_MULTIPLIED_TOTAL scales the final speed, so 0.15 means 15 % faster; as a
            // transient modifier it is not saved with the player and is rebuilt by this tick.
            speed.addOrUpdateTransientModifier(new AttributeModifier(
                    RELIEF, relief, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        } else if (speed.getModifier(RELIEF) != null) {
            // Removed only once relief drops to zero, for example when the painkiller ends or
            // every injury effect is gone.
            speed.removeModifier(RELIEF);
        }
    }
}
