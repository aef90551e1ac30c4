/*
 * Registers a plant fiber item with a translatable lore line, lists it in the gear creative tab,
 * and adds one fiber drop when an eligible survival player breaks grass with an empty hand. The
 * break handler records each qualifying grass break per player in a weak map, keyed to level,
 * position, state and game time. The drops handler only acts when a record for the same player
 * matches all four, so the break event must come before the drops event in the same tick.
 * Eligibility is checked in both handlers, so a player who changes state between them gets
 * nothing.
 */
package de.ixvenia.dtcausruestung.registry;

import de.calsator.neofab.Bruecke2;
import de.calsator.neofab.fml.ModList;
import de.calsator.neofab.fml.common.EventBusSubscriber;
import de.calsator.neofab.neoforge.common.util.FakePlayer;
import de.calsator.neofab.neoforge.event.BuildCreativeModeTabContentsEvent;
import de.calsator.neofab.neoforge.event.level.BlockDropsEvent;
import de.calsator.neofab.neoforge.event.level.block.BreakBlockEvent;
import de.calsator.neofab.neoforge.registries.RegisterEvent;
import de.ixvenia.dtccore.api.BlockHpApi;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;

@EventBusSubscriber(modid = "b7_gear")
public final class PlantFibers {
    private static final Identifier FIBERS = Identifier.fromNamespaceAndPath("b7_gear", "plant_fibers");
    private static final Identifier GEAR_TAB = Identifier.fromNamespaceAndPath("b7_gear", "ausruestung");
    // Grass breaks seen in the break event, matched against the following drops event of the same tick
    private static final Map<ServerPlayer, Break> PENDING = new WeakHashMap<>();

    private PlantFibers() {}

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // The item key set through setId matches the registered name, so the item's id and
        // registry entry agree.
        event.register(Registries.ITEM, FIBERS, () -> new Item(new Item.Properties()
            .setId(ResourceKey.create(Registries.ITEM, FIBERS))
            .component(
                DataComponents.LORE,
                new ItemLore(List.of(Component.translatable("item.b7_gear.plant_fibers.usage")))
            )
        ));
    }

    @SubscribeEvent
    public static void creative(BuildCreativeModeTabContentsEvent event) {
        // Tabs are matched by identifier, so the fibers appear only in the tab named by GEAR_TAB.
        if (event.getTabKey().identifier().equals(GEAR_TAB))
            event.accept(BuiltInRegistries.ITEM.getValue(FIBERS));
    }

    /**
     * Lowest priority lets other handlers cancel first; a cancelled break is never recorded.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void breaking(BreakBlockEvent event) {
        // The block at the position must still be the very state from the event, and a protection
        // probe from b7_core is ignored; BlockHpApi is only called when that mod is loaded.
        if (event.isCanceled()
            || !(event.getPlayer() instanceof ServerPlayer player)
            || !(event.getLevel() instanceof ServerLevel level)
            || !isOrdinaryGrass(event.getState())
            || !eligible(player, level, event.getPos())
            || level.getBlockState(event.getPos()) != event.getState()
            || ModList.get().isLoaded("b7_core") && BlockHpApi.isProtectionProbe(event))
            return;
        // The position is copied with immutable() so a mutable BlockPos reused by the caller
        // cannot change the record.
        PENDING.put(player, new Break(level, event.getPos().immutable(), event.getState(), level.getGameTime()));
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void drops(BlockDropsEvent event) {
        // A non-empty tool in the drops event rules out any drop, matching the empty-hand check in
        // eligible.
        if (event.isCanceled()
            || !(event.getBreaker() instanceof ServerPlayer player)
            || !isOrdinaryGrass(event.getState())
            || !event.getTool().isEmpty())
            return;
        var pending = PENDING.get(player);
        var level = event.getLevel();
        var position = event.getPos();
        // A record from an earlier tick or another block is ignored but left in the map until the
        // next break overwrites it.
        if (pending == null
            || pending.level() != level
            || !pending.position().equals(position)
            || pending.state() != event.getState()
            || pending.tick() != level.getGameTime())
            return;
        // Removing the record before the second eligibility check means one break yields at most
        // one fiber, even if the check fails.
        PENDING.remove(player);
        if (!eligible(player, level, position))
            return;
        var item = BuiltInRegistries.ITEM.getValue(FIBERS);
        // For a block at (10, 64, -3) the item spawns at (10.5, 64.25, -2.5) with a small upward
        // velocity of 0.08.
        var drop = new ItemEntity(level, position.getX() + 0.5, position.getY() + 0.25, position.getZ() + 0.5,
            new ItemStack(item), 0, 0.08, 0);
        drop.setDefaultPickUpDelay();
        event.getDrops().add(drop);
    }

    private static boolean isOrdinaryGrass(BlockState state) {
        return state.is(Blocks.SHORT_GRASS) || state.is(Blocks.TALL_GRASS)
            || state.is(Blocks.SHORT_DRY_GRASS) || state.is(Blocks.TALL_DRY_GRASS);
    }

    private static boolean eligible(ServerPlayer player, ServerLevel level, BlockPos position) {
        // Requires a real, connected, living survival player with an empty main hand, who is the
        // current instance in the player list, standing in the given level within interaction
        // range, on the server thread, with block drops enabled.
        return !(player instanceof FakePlayer) && !Bruecke2.isFakePlayer(player)
            && player.level() == level
            && level.getServer().isSameThread()
            && player.connection != null && !player.hasDisconnected() && !player.isRemoved() && player.isAlive()
            && player.gameMode.getGameModeForPlayer() == GameType.SURVIVAL
            && player.getMainHandItem().isEmpty()
            && level.getServer().getPlayerList().getPlayer(player.getUUID()) == player
            && player.isWithinBlockInteractionRange(position, 0)
            && level.getGameRules().get(GameRules.BLOCK_DROPS);
    }

    /**
     * Snapshot of a grass break, compared field by field against the later drops event.
     */
    private record Break(ServerLevel level, BlockPos position, BlockState state, long tick) {}
}
