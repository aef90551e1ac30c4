package de.ixvenia.dtcausruestung;

import de.calsator.neofab.fml.Loader;
import de.calsator.neofab.neoforge.common.NeoForge;
import de.ixvenia.dtcausruestung.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/** The mod started once through the stand-in loader, and a fresh world with one player, joined on server and client. */
class Game {
    static {
        try {
            Loader.start(true);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = server.overworld();
    final ServerPlayer player = new ServerPlayer(level);
    final ClientLevel clientLevel = new ClientLevel();
    final LocalPlayer local = new LocalPlayer(clientLevel);
    final Minecraft client = Minecraft.getInstance();

    Game() {
        server.getPlayerList().placeNewPlayer(new Object(), player);
        local.setId(player.getId());
        local.setUUID(player.getUUID());
        clientLevel.addFreshEntity(local);
        client.player = local;
        client.level = clientLevel;
        client.connection = new Object();
        client.singleplayerServer = server;
    }

    static ItemStack stack(String id) {
        return new ItemStack(ModItems.byId(id).orElseThrow());
    }

    static void wear(LivingEntity entity, String... pieces) {
        for (String piece : pieces) entity.setItemSlot(stack(piece).get(DataComponents.EQUIPPABLE), stack(piece));
    }

    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }
}
