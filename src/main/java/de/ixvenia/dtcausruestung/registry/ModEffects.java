/*
 * Defines the injury effects as direct holders and registers each under its name when
 * RegisterEvent fires. Three of them only lower movement speed by a fraction of the final value,
 * and bleeding deals damage on a schedule that tightens with its amplifier.
 */
package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.fml.common.*;
import de.calsator.neofab.neoforge.registries.*;
import de.ixvenia.dtcausruestung.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.*;

/** Injuries: bleeding hurts over time; sprain, fracture and splint slow; painkiller is plain. */
@EventBusSubscriber(modid = "b7_gear")
public final class ModEffects {
    public static final Holder<MobEffect> BLEEDING = Holder.direct(new Bleeding());
    /**
     * ADD_MULTIPLIED_TOTAL scales the final speed: fracture alone takes a player's 0.1 to 0.1 ×
     * 0.65 = 0.065, the value GearTest expects once the painkiller ends.
     */
    public static final Holder<MobEffect> SPRAIN = slowing("sprain", -0.20);
    public static final Holder<MobEffect> FRACTURE = slowing("fracture", -0.35);
    public static final Holder<MobEffect> SPLINTED = slowing("splinted", -0.10);
    public static final Holder<MobEffect> PAINKILLER = Holder.direct(new MobEffect());

    private ModEffects() {}

    private static Holder<MobEffect> slowing(String name, double amount) {
        return Holder.direct(new MobEffect().addAttributeModifier(Attributes.MOVEMENT_SPEED, DtcAusruestung.id(name), amount,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        Map.of("bleeding", BLEEDING, "sprain", SPRAIN, "fracture", FRACTURE, "splinted", SPLINTED, "painkiller", PAINKILLER)
                .forEach((name, effect) -> event.register(Registries.MOB_EFFECT, DtcAusruestung.id(name), effect::value));
    }

    /** 1 damage every 40 ticks, halved per amplifier level. */
    private static final class Bleeding extends MobEffect {
        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
            // Interval 40, 20 and 10 for amplifiers 0, 1 and 2; from amplifier 6 the shift gives 0
            // and damage comes every tick. At amplifier 2 a 41-tick effect hits 4 times, taking 20
            // health to 16 in GearTest.
            int interval = 40 >> amplifier;
            return interval == 0 || duration % interval == 0;
        }

        @Override public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return entity.hurtServer(level, new DamageSource(null, null, null), 1); }
    }
}
