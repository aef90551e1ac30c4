/*
 * Runs each player's chainsaw motor on the server. Throttle and refuel payloads create the
 * player's Motor on demand and move it between the codes 0 to 3, and the per-player tick then
 * burns fuel while running, counts down a refuel, and cuts whatever the player aims at. Every
 * change goes through set, which alone sends State packets. All of it backs off while
 * survivalOwnsChainsaw reports true.
 */
package de.ixvenia.dtcausruestung.motor;

import de.calsator.neofab.neoforge.event.tick.*;
import de.calsator.neofab.neoforge.network.*;
import de.calsator.neofab.neoforge.network.handling.*;
import de.ixvenia.dtcausruestung.*;
import de.ixvenia.dtcausruestung.compat.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;

/**
 * Server side of the chainsaw motor. States: 0 off, 1 running, 2 refuelling, 3 empty start or
 * fuel out. Each change of state or contact goes to the player and those tracking it.
 */
public final class MotorService {
    /**
     * Items in this tag are what a refuel consumes, one per refuel.
     */
    public static final TagKey<Item> MOTOR_FUEL = TagKey.create(Registries.ITEM, DtcAusruestung.id("motor_fuel"));
    /**
     * Weak keys, so a player object no longer referenced elsewhere drops its motor; entries are
     * made by the payload handlers, never by tick.
     */
    private static final Map<ServerPlayer, Motor> MOTORS = new WeakHashMap<>();

    private MotorService() {}

    /** A player's motor; {@code slot} is the selected slot it started in. */
    private static final class Motor {
        /**
         * slot pins the motor to one hotbar slot, refuelLeft counts a refuel down, and
         * runningTicks is never reset, so the fuel clock carries over between runs.
         */
        int state, slot, refuelLeft, runningTicks;
        MotorContact contact = MotorContact.NONE;
        /**
         * The block being cut and its progress from 0 to 1; aiming away keeps both, so coming back
         * to the same block resumes.
         */
        BlockPos cutting;
        float progress;
    }

    public static boolean survivalOwnsChainsaw() {
        return DtcCompat.survivalLoaded();
    }

    public static void install(IEventBus bus) {
        bus.addListener(PlayerTickEvent.Post.class, MotorService::tick);
    }

    static void throttle(MotorNetwork.Throttle payload, IPayloadContext context) {
        ServerPlayer player = (ServerPlayer) context.player();
        Motor motor = MOTORS.computeIfAbsent(player, p -> new Motor());
        ItemStack stack = player.getMainHandItem();
        // A press during a refuel is ignored, so the throttle cannot cut the countdown short.
        if (survivalOwnsChainsaw() || motor.state == 2) return;
        motor.slot = player.getInventory().getSelectedSlot();
        // Example: pressed with fuel 5 gives 1, pressed with fuel 0 outside creative gives 3, and
        // released or not holding a chainsaw gives 0.
        int state = ChainsawItem.fuel(stack) > 0 || player.hasInfiniteMaterials() ? 1 : 3;
        set(player, motor, payload.pressed() && ChainsawItem.of(stack) != null ? state : 0, MotorContact.NONE);
    }

    static void refuel(MotorNetwork.Refuel payload, IPayloadContext context) {
        ServerPlayer player = (ServerPlayer) context.player();
        Motor motor = MOTORS.computeIfAbsent(player, p -> new Motor());
        ChainsawItem chainsaw = ChainsawItem.of(player.getMainHandItem());
        // Refuels only when holding a chainsaw that is not full and not already refuelling, with
        // fuel somewhere besides the selected slot; the fuel itself is taken at the end.
        if (survivalOwnsChainsaw() || motor.state == 2 || chainsaw == null || fuelSlot(player.getInventory()) < 0
                || ChainsawItem.fuel(player.getMainHandItem()) >= chainsaw.def().tank()) return;
        motor.slot = player.getInventory().getSelectedSlot();
        motor.refuelLeft = chainsaw.def().refuelTicks();
        set(player, motor, 2, MotorContact.NONE);
    }

    private static int fuelSlot(Inventory inventory) {
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            // First match in inventory order; the selected slot is skipped because it holds the
            // chainsaw.
            if (slot != inventory.getSelectedSlot() && inventory.getItem(slot).is(MOTOR_FUEL)) return slot;
        }
        return -1;
    }

    private static void tick(PlayerTickEvent.Post event) {
        Motor motor = MOTORS.get(event.getEntity());
        // Only the first branch below acts on state 3, so an empty motor stays 3 until the
        // throttle is released or the saw is put away.
        if (motor == null || motor.state == 0) return;
        ServerPlayer player = (ServerPlayer) event.getEntity();
        ItemStack stack = player.getMainHandItem();
        ChainsawItem chainsaw = ChainsawItem.of(stack);
        // Leaving go of the chainsaw ends whatever it was doing.
        if (chainsaw == null || survivalOwnsChainsaw() || player.getInventory().getSelectedSlot() != motor.slot) {
            set(player, motor, 0, MotorContact.NONE);
        } else if (motor.state == 2 && --motor.refuelLeft <= 0) {
            // Reached on the 40th tick for refuelTicks 40. Fuel is looked up again because the
            // inventory may have changed, and without it the motor simply stops; the tank is set
            // full, not raised by one, and either way the player must press again.
            int slot = fuelSlot(player.getInventory());
            if (slot >= 0) {
                player.getInventory().getItem(slot).shrink(1);
                stack.set(ChainsawItem.FUEL, chainsaw.def().tank());
            }
            set(player, motor, 0, MotorContact.NONE);
        } else if (motor.state == 1) {
            // One unit burns every ticksPerFuel running ticks: with fuel 1 and 20 ticks per unit,
            // the 20th running tick empties the tank and that same tick sends state 3.
            if (!player.hasInfiniteMaterials() && ++motor.runningTicks % chainsaw.def().ticksPerFuel() == 0) {
                stack.set(ChainsawItem.FUEL, Math.max(0, ChainsawItem.fuel(stack) - 1));
            }
            boolean out = ChainsawItem.fuel(stack) == 0 && !player.hasInfiniteMaterials();
            set(player, motor, out ? 3 : 1, out ? MotorContact.NONE : cut(player, stack, chainsaw, motor));
        }
    }

    /** Hurts the living entity aimed at within reach, else cuts down an axe-mineable block there. */
    private static MotorContact cut(ServerPlayer player, ItemStack stack, ChainsawItem chainsaw, Motor motor) {
        // Ray along the view, as far as the player can reach entities, hitting only living
        // entities that are alive.
        HitResult hit = ProjectileUtil.getHitResultOnViewVector(player,
                entity -> entity instanceof LivingEntity && entity.isAlive(), player.entityInteractionRange());
        if (hit instanceof EntityHitResult entityHit && entityHit.getEntity() instanceof LivingEntity target) {
            target.hurtServer(player.level(), new DamageSource(player, player, stack), chainsaw.def().cutDamage());
            return MotorContact.ENTITY;
        }
        BlockPos pos = hit instanceof BlockHitResult blockHit ? blockHit.getBlockPos() : null;
        BlockState state = pos == null ? null : player.level().getBlockState(pos);
        if (state == null || !state.is(BlockTags.MINEABLE_WITH_AXE)) return MotorContact.NONE;
        if (!pos.equals(motor.cutting)) {
            motor.cutting = pos;
            motor.progress = 0;
        }
        // Destroy progress as for a player's correct tool: speed / hardness / 30 per tick.
        motor.progress += stack.getDestroySpeed(state) / state.getBlock().defaultDestroyTime() / 30;
        if (motor.progress >= 1) {
            // Breaking goes through the player's game mode, as if the player had mined it;
            // clearing cutting makes the next block start from 0.
            player.gameMode.destroyBlock(pos);
            motor.cutting = null;
        }
        return MotorContact.BLOCK;
    }

    private static void set(ServerPlayer player, Motor motor, int state, MotorContact contact) {
        // Unchanged state and contact send nothing, so a steady cut of one kind costs a single
        // packet.
        if (motor.state == state && motor.contact == contact) return;
        motor.state = state;
        motor.contact = contact;
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(player,
                new MotorNetwork.State(player.getId(), state, state == 2 ? motor.refuelLeft : 0, contact.ordinal()));
    }
}
