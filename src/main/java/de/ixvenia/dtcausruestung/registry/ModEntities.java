package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.neoforge.registries.*;
import de.ixvenia.dtcausruestung.*;
import de.ixvenia.dtcausruestung.entity.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, DtcAusruestung.MODID);
    public static final DeferredHolder<EntityType<?>, EntityType<ThrownExplosive>> MOLOTOV = thrown("molotov", true);
    public static final DeferredHolder<EntityType<?>, EntityType<ThrownExplosive>> PIPE_BOMB = thrown("pipe_bomb", false);

    private ModEntities() {}

    private static DeferredHolder<EntityType<?>, EntityType<ThrownExplosive>> thrown(String name, boolean fire) {
        return ENTITY_TYPES.register(name, id -> new EntityType<>((type, level) -> new ThrownExplosive(level, fire)));
    }
}
