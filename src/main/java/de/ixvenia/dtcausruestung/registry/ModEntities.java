/*
 * Builds the molotov and pipe bomb entity types once, at class load, and registers them; each
 * supplier hands back that same instance, and each factory creates a ThrownExplosive with its fire
 * flag fixed.
 */
package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.fml.common.*;
import de.calsator.neofab.neoforge.registries.*;
import de.ixvenia.dtcausruestung.*;
import de.ixvenia.dtcausruestung.entity.*;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

@EventBusSubscriber(modid = "b7_gear")
public final class ModEntities {
    public static final Supplier<EntityType<ThrownExplosive>> MOLOTOV = thrown(true), PIPE_BOMB = thrown(false);

    private ModEntities() {}

    private static Supplier<EntityType<ThrownExplosive>> thrown(boolean fire) {
        // fire is captured here, so every molotov burns and no pipe bomb does.
        EntityType<ThrownExplosive> type = new EntityType<>((entityType, level) -> new ThrownExplosive(level, fire));
        return () -> type;
    }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, DtcAusruestung.id("molotov"), MOLOTOV::get);
        event.register(Registries.ENTITY_TYPE, DtcAusruestung.id("pipe_bomb"), PIPE_BOMB::get);
    }
}
