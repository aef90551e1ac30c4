/*
 * Starts the mod: the constructor hooks payload registration onto the mod bus, installs the
 * armour, arrow, injury and motor listeners on the game-wide NeoForge bus, and registers client
 * hooks only when running on a client.
 */
package de.ixvenia.dtcausruestung;

import de.calsator.neofab.api.distmarker.*;
import de.calsator.neofab.fml.common.*;
import de.calsator.neofab.neoforge.common.*;
import de.calsator.neofab.neoforge.network.event.*;
import de.ixvenia.dtcausruestung.client.*;
import de.ixvenia.dtcausruestung.event.*;
import de.ixvenia.dtcausruestung.motor.*;

import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

import org.slf4j.*;

@Mod("b7_gear")
public final class DtcAusruestung {
    public static final String MODID = "b7_gear";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public DtcAusruestung(IEventBus modBus, Dist dist) {
        modBus.addListener(RegisterPayloadHandlersEvent.class, MotorNetwork::register);
        ArmorFeatureEvents.install(NeoForge.EVENT_BUS);
        ArrowEvents.install(NeoForge.EVENT_BUS);
        InjuryEvents.install(NeoForge.EVENT_BUS);
        MotorService.install(NeoForge.EVENT_BUS);
        if (dist.isClient()) WastelandClient.register(modBus);
    }

    /**
     * For example id("motor_state") gives b7_gear:motor_state.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MODID, path);
    }
}
