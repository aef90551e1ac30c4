package de.ixvenia.dtcausruestung;

import de.calsator.neofab.Bruecke;
import de.calsator.neofab.api.distmarker.Dist;
import de.calsator.neofab.bus.api.IEventBus;
import de.calsator.neofab.fml.ModContainer;
import de.calsator.neofab.fml.common.Mod;
import de.calsator.neofab.fml.config.ModConfig;
import de.calsator.neofab.neoforge.common.NeoForge;
import de.calsator.neofab.neoforge.network.event.RegisterPayloadHandlersEvent;
import de.ixvenia.dtcausruestung.client.WastelandClient;
import de.ixvenia.dtcausruestung.event.ArmorFeatureEvents;
import de.ixvenia.dtcausruestung.event.ArrowEvents;
import de.ixvenia.dtcausruestung.event.InjuryEvents;
import de.ixvenia.dtcausruestung.motor.MotorNetwork;
import de.ixvenia.dtcausruestung.motor.MotorService;
import de.ixvenia.dtcausruestung.registry.ModEffects;
import de.ixvenia.dtcausruestung.registry.ModEntities;
import de.ixvenia.dtcausruestung.registry.ModItems;
import de.ixvenia.dtcausruestung.registry.ModSounds;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("b7_gear")
public final class DtcAusruestung {
    public static final String MODID = "b7_gear";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public DtcAusruestung(IEventBus modBus, ModContainer container, Dist dist) {
        ModSounds.SOUNDS.register(modBus);
        ModEffects.EFFECTS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModItems.register(modBus);
        container.registerConfig(ModConfig.Type.SERVER, WastelandConfig.SPEC);
        Bruecke.addListener(modBus, MotorNetwork::register, RegisterPayloadHandlersEvent.class);
        ArmorFeatureEvents.install(NeoForge.EVENT_BUS);
        ArrowEvents.install(NeoForge.EVENT_BUS);
        InjuryEvents.install(NeoForge.EVENT_BUS);
        MotorService.install(NeoForge.EVENT_BUS);
        if (dist.isClient()) WastelandClient.register(modBus);
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MODID, path);
    }
}
