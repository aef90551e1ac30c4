package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.neoforge.registries.*;
import de.ixvenia.dtcausruestung.*;

import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

/** Injuries: bleeding hurts over time; sprain, fracture and splint slow; painkiller is plain. */
public final class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, DtcAusruestung.MODID);
    public static final DeferredHolder<MobEffect, MobEffect> BLEEDING = EFFECTS.register("bleeding", id -> new Bleeding());
    public static final DeferredHolder<MobEffect, MobEffect> SPRAIN = slowing("sprain", -0.20);
    public static final DeferredHolder<MobEffect, MobEffect> FRACTURE = slowing("fracture", -0.35);
    public static final DeferredHolder<MobEffect, MobEffect> SPLINTED = slowing("splinted", -0.10);
    public static final DeferredHolder<MobEffect, MobEffect> PAINKILLER = EFFECTS.register("painkiller", id -> new MobEffect());

    private ModEffects() {}

    private static DeferredHolder<MobEffect, MobEffect> slowing(String name, double amount) {
        return EFFECTS.register(name, id -> new MobEffect().addAttributeModifier(Attributes.MOVEMENT_SPEED, id, amount,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    }

    /** 1 damage every 40 ticks, halved per amplifier level. */
    private static final class Bleeding extends MobEffect {
        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
            int interval = 40 >> amplifier;
            return interval == 0 || duration % interval == 0;
        }

        @Override public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return entity.hurtServer(level, new DamageSource(null, null, null), 1); }
    }
}
