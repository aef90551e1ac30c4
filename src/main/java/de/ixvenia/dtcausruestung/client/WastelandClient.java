/*
 * Client entry point: adds entity renderer registration to the given bus and passes the same bus
 * to MotorClient, which adds its own listeners there and on the game bus.
 */
package de.ixvenia.dtcausruestung.client;

import de.calsator.neofab.neoforge.client.event.EntityRenderersEvent;
import de.ixvenia.dtcausruestung.registry.ModEntities;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.bus.api.IEventBus;

/**
 * Registers the client-side entity renderers and client-only handlers.
 */
public final class WastelandClient {
    private WastelandClient() {}

    public static void register(IEventBus bus) {
        bus.addListener(EntityRenderersEvent.RegisterRenderers.class, WastelandClient::registerRenderers);
        MotorClient.register(bus);
    }

    /**
     * Molotov and pipe bomb entities use the vanilla thrown-item renderer.
     */
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Thrown items render as their item.
        event.registerEntityRenderer(ModEntities.MOLOTOV.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.PIPE_BOMB.get(), ThrownItemRenderer::new);
    }
}
