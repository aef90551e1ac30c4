/*
 * Predicts and presents chainsaw motor behaviour on the client. register puts setup listeners on
 * the given bus and input, tick, hand-render and logout listeners on NeoForge.EVENT_BUS. Server
 * state packets enter through accept and are stored in OBSERVED by entity id, together with the
 * client tick at which that state began. Each tick advances that counter, sends throttle changes,
 * moves the local cut blend and feeds MotorSounds. The model frame property, first-person
 * transform, off-hand fuel render, third-person pose and fuel gauge all read this shared static
 * state. State 1 reads as cutting, 2 as refuelling, 3 as an out-of-fuel or empty-start event, and
 * 0 clears an entity.
 */
package de.ixvenia.dtcausruestung.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.mojang.serialization.MapCodec;

import de.calsator.neofab.neoforge.client.IItemDecorator;
import de.calsator.neofab.neoforge.client.event.ClientPlayerNetworkEvent;
import de.calsator.neofab.neoforge.client.event.ClientTickEvent;
import de.calsator.neofab.neoforge.client.event.InputEvent;
import de.calsator.neofab.neoforge.client.event.RegisterItemDecorationsEvent;
import de.calsator.neofab.neoforge.client.event.RegisterKeyMappingsEvent;
import de.calsator.neofab.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;
import de.calsator.neofab.neoforge.client.event.RenderHandEvent;
import de.calsator.neofab.neoforge.client.extensions.common.IClientItemExtensions;
import de.calsator.neofab.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import de.calsator.neofab.neoforge.client.network.ClientPacketDistributor;
import de.calsator.neofab.neoforge.client.renderstate.AvatarRenderStateModifier;
import de.calsator.neofab.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import de.calsator.neofab.neoforge.client.settings.IKeyConflictContext;
import de.calsator.neofab.neoforge.client.settings.KeyConflictContext;
import de.calsator.neofab.neoforge.common.NeoForge;
import de.ixvenia.dtcausruestung.DtcAusruestung;
import de.ixvenia.dtcausruestung.motor.ChainsawItem;
import de.ixvenia.dtcausruestung.motor.MotorContact;
import de.ixvenia.dtcausruestung.motor.MotorNetwork;
import de.ixvenia.dtcausruestung.motor.MotorService;
import de.ixvenia.dtcausruestung.registry.ModItems;
import de.ixvenia.dtcausruestung.registry.ModSounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;

import org.jspecify.annotations.Nullable;

/**
 * Client prediction and presentation for the chainsaw. Motion is derived from
 * the locally held input, combined with the latest state received from the server.
 */
public final class MotorClient {
    private MotorClient() {}

    /**
     * Setup events (key mappings, model property, item extensions, decorations, render state
     * modifiers) are registered on the given bus; per-tick, input, hand-render and logout handlers
     * are registered on the global game bus.
     */
    public static void register(IEventBus bus) {
        bus.addListener(RegisterKeyMappingsEvent.class, MotorClient::keys);
        bus.addListener(RegisterRangeSelectItemModelPropertyEvent.class, MotorClient::modelProperty);
        bus.addListener(RegisterClientExtensionsEvent.class, MotorClient::extensions);
        bus.addListener(RegisterItemDecorationsEvent.class, MotorClient::decorations);
        bus.addListener(RegisterRenderStateModifiersEvent.class, MotorClient::renderState);
        // Attack is consumed at high priority: holding the item is a held
        // cut, not a series of swings. Use remains free.
        IEventBus game = NeoForge.EVENT_BUS;
        game.addListener(EventPriority.HIGH,
                InputEvent.InteractionKeyMappingTriggered.class, MotorClient::attackInput);
        game.addListener(ClientTickEvent.Post.class, MotorClient::tick);
        game.addListener(RenderHandEvent.class, MotorClient::renderHand);
        game.addListener(ClientPlayerNetworkEvent.LoggingOut.class, MotorClient::loggingOut);
    }

    static final KeyMapping.Category CATEGORY =
            new KeyMapping.Category(DtcAusruestung.id("ausruestung"));
    /**
     * Refuel key, bound by default to a keyboard key code; it only counts as active while
     * MotorKeyContext reports a held chainsaw.
     */
    static final KeyMapping REFUEL = new KeyMapping("key.b7_gear.refuel", MotorKeyContext.INSTANCE,
            InputConstants.Type.KEYBOARD, 82, CATEGORY);
    /**
     * Identifier under which FrameProperty is registered as a range-select model property.
     */
    private static final Identifier FRAME_PROPERTY = DtcAusruestung.id("motor_frame");

    private enum MotorKeyContext implements IKeyConflictContext {
        /**
         * Context for keys that are only meaningful with a chainsaw in
         * the main hand.
         */
        INSTANCE {
            @Override
            public boolean isActive() {
                // Requires both the normal in-game context and a chainsaw in the main hand, so the
                // key does nothing in menus or with other items.
                return KeyConflictContext.IN_GAME.isActive()
                        && holding(Minecraft.getInstance().player);
            }

            @Override
            public boolean conflicts(IKeyConflictContext other) {
                // Reports a conflict only with itself, so keys in other contexts are not flagged
                // as clashing with REFUEL.
                return this == other;
            }
        }
    }

    /** Last observed motor state per entity id. */
    private static final Map<Integer, Observed> OBSERVED = new HashMap<>();
    /**
     * Last throttle value sent to the server; tick compares against it so a packet goes out only
     * when the value changes.
     */
    private static boolean throttleSent;
    /**
     * Hotbar slot that was selected when the current throttle value was sent, or -1 after logout.
     */
    private static int throttleSlot = -1;

    /** Client tick counter; observed start times are measured against it. */
    private static long ticks;

    /** Local cutting pose blend, predicted from the sent throttle instead of
     * waiting for the server state packet. */
    private static final float CUT_BLEND_TICKS = 3;
    /**
     * Current pose blend from 0 to 1; previousCutBlend keeps the value of the tick before so
     * rendering can interpolate by partial tick.
     */
    private static float cutBlend;
    private static float previousCutBlend;
    /**
     * A sputter fades out linearly over this many ticks after a state 3 begins.
     */
    private static final int SPUTTER_TICKS = 6;
    /**
     * Starts far in the past so the first refuel request always passes the 10-tick spacing check.
     */
    private static long lastRefuelRequest = -100;

    /** Main-hand stack sampled at the last client tick. */
    private static ItemStack heldAtTick = ItemStack.EMPTY;

    /** Whether the player holds a chainsaw in the main hand, unless survival owns the chainsaw. */
    static boolean holding(@Nullable Player player) {
        // Every client-side check for a held chainsaw goes through this, so the survival-ownership
        // test also disables input, sounds and poses.
        return player != null && ChainsawItem.of(player.getMainHandItem()) != null
                && !MotorService.survivalOwnsChainsaw();
    }

    /** Applies a motor state received from the server. */
    public static void accept(MotorNetwork.State payload) {
        // With no level loaded there are no entities to match, so the packet is dropped.
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) return;
        Observed previous = OBSERVED.get(payload.actor());
        // A state 3 plays FUEL_OUT when the actor was last seen cutting (state 1) and EMPTY_START
        // otherwise.
        if (payload.state() == 3 && minecraft.level.getEntity(payload.actor()) instanceof Player player) {
            boolean out = previous != null && previous.state() == 1;
            MotorSounds.oneShot(player, ModSounds.cue(out
                    ? ModSounds.Cue.FUEL_OUT : ModSounds.Cue.EMPTY_START), 1f);
            // Clearing throttleSent makes the next tick see a held attack key as a change and send
            // the throttle again.
            if (player == minecraft.player) throttleSent = false;
        }
        // State 0 drops the entry, so every later lookup treats the entity as idle.
        if (payload.state() == 0) OBSERVED.remove(payload.actor());
        else {
            // A repeated packet with the same state keeps the original start tick; for example
            // refuel packets at ticks 100 and 105 both keep start 100, so progress and sputter
            // timers do not restart.
            long start = previous != null && previous.state() == payload.state()
                    ? previous.start() : ticks;
            OBSERVED.put(payload.actor(), new Observed(payload.state(), start,
                    payload.refuelTicks(), MotorContact.byId(payload.contact())));
        }
    }

    /** Drops motor state tied to the previous server's entity ids. */
    private static void loggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Entity ids from the old server are meaningless afterwards, so all per-entity, sound,
        // throttle and pose state is reset.
        OBSERVED.clear();
        MotorSounds.clear();
        throttleSent = false;
        throttleSlot = -1;
        previousCutBlend = cutBlend = 0;
        heldAtTick = ItemStack.EMPTY;
    }

    private static void keys(RegisterKeyMappingsEvent event) {
        event.registerCategory(CATEGORY);
        event.register(REFUEL);
    }

    /** Cancels the vanilla attack and swing while holding a chainsaw, except when
     * aiming at a non-living entity. */
    private static void attackInput(InputEvent.InteractionKeyMappingTriggered event) {
        if (event.isAttack() && event.getHand() == InteractionHand.MAIN_HAND) {
            Minecraft minecraft = Minecraft.getInstance();
            // Only a non-living entity under the crosshair lets the vanilla attack through;
            // misses, blocks and living targets are cancelled without a swing.
            if (holding(minecraft.player)
                    && !(minecraft.hitResult instanceof EntityHitResult hit
                    && !(hit.getEntity() instanceof LivingEntity))) {
                event.setCanceled(true);
                event.setSwingHand(false);
            }
        }
    }

    private static void requestRefuel(LocalPlayer player) {
        Minecraft minecraft = Minecraft.getInstance();
        // Sends only with a connection, no open screen, a live non-spectator holder and at least
        // 10 ticks since the last request; presses at ticks 50 and 55 send once, one at 60 sends
        // again.
        if (minecraft.getConnection() != null && minecraft.gui.screen() == null
                && player.isAlive() && !player.isSpectator()
                && holding(player)
                && ticks - lastRefuelRequest >= 10) {
            lastRefuelRequest = ticks;
            ClientPacketDistributor.sendToServer(new MotorNetwork.Refuel());
        }
    }

    /** Runs after each client tick: samples input, sends throttle changes and
     * feeds the motor sounds of nearby players. */
    private static void tick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        // Without a level or player everything tick-based is reset, so a later world starts
        // counting from tick 0.
        if (minecraft.level == null || player == null) {
            if (!OBSERVED.isEmpty()) {
                OBSERVED.clear();
                MotorSounds.clear();
            }
            ticks = 0;
            lastRefuelRequest = -100;
            return;
        }
        // The counter advances before any other work, so start ticks recorded by accept and the
        // ages computed from them share one timeline.
        ticks++;

        // Sampled for FrameProperty, which also accepts this exact stack as held for the local
        // player.
        heldAtTick = player.getMainHandItem();
        while (REFUEL.consumeClick()) requestRefuel(player);
        Observed local = OBSERVED.get(player.getId());
        boolean refuelling = refuelling(local);
        // Throttle is the attack key held while in game with a focused window, a live
        // non-spectator holder, a chainsaw and no refuel running.
        boolean throttle = minecraft.gui.screen() == null && minecraft.isWindowActive()
                && player.isAlive() && !player.isSpectator()
                && holding(player) && !refuelling && minecraft.options.keyAttack.isDown();
        // A selected slot change while throttling counts as a key release.
        int selectedThrottleSlot = player.getInventory().getSelectedSlot();
        // Without a connection nothing is sent and throttleSent stays as it was.
        if (minecraft.getConnection() != null) {
            // With the key held across a slot change, this tick sends false; on the next tick
            // throttle differs from throttleSent again, so true is sent with the new slot
            // recorded.
            if (throttleSent && throttle && selectedThrottleSlot != throttleSlot) {
                throttleSent = false;
                ClientPacketDistributor.sendToServer(new MotorNetwork.Throttle(false));
            } else if (throttle != throttleSent) {
                throttleSent = throttle;
                throttleSlot = selectedThrottleSlot;
                ClientPacketDistributor.sendToServer(new MotorNetwork.Throttle(throttle));
            }
        }

        // The local cut is predicted from the sent throttle plus fuel in the held stack, or
        // infinite materials, without waiting for the server state.
        boolean predicted = throttleSent && (ChainsawItem.fuel(player.getMainHandItem()) > 0
                || player.hasInfiniteMaterials());
        previousCutBlend = cutBlend;
        // Moves the blend by one third per tick, clamped to 0..1: 0, 0.333, 0.667, 1 when
        // predicted, and back down the same way when not.
        cutBlend = Math.max(0, Math.min(1, cutBlend
                + (predicted ? 1 : -1) / CUT_BLEND_TICKS));

        // Collects a sound input for each player holding a chainsaw within 48 blocks; the local
        // player uses the prediction, others use their observed state 1.
        Map<Player, MotorSounds.Input> motors = new HashMap<>();
        for (Player other : minecraft.level.players()) {
            // Comparing squared distance against 48 * 48 = 2304 avoids a square root.
            if (!holding(other) || other.distanceToSqr(player) > 48 * 48) continue;
            Observed seen = OBSERVED.get(other.getId());
            boolean cutting = other == player ? predicted
                    : seen != null && seen.state() == 1;
            // Contact is reported only while the observed state is cutting; the last flag is
            // whether that player's held stack has fuel or infinite materials.
            motors.put(other, new MotorSounds.Input(cutting,
                    seen != null && seen.state() == 1 ? seen.contact() : MotorContact.NONE,
                    refuelling(seen), ChainsawItem.fuel(other.getMainHandItem()) > 0
                    || other.hasInfiniteMaterials()));
        }
        MotorSounds.tick(minecraft, ticks, motors);
    }

    private static boolean refuelling(@Nullable Observed state) {
        // Refuelling lasts 10 ticks past the nominal duration; with start 100 and refuelTicks 40
        // it stays true through tick 150.
        return state != null && state.state() == 2 && ticks - state.start()
                <= state.refuelTicks() + 10;
    }

    private static boolean cutting(Player player) {
        // The local player counts as cutting once the blend passes half, i.e. from the second
        // predicted tick (0.667).
        if (player == Minecraft.getInstance().player) return cutBlend > .5f;
        Observed motor = OBSERVED.get(player.getId());
        return motor != null && motor.state() == 1;
    }

    /** Refuel progress from 0 to 1, or -1 when not refuelling or without a
     * valid duration. */
    private static float refuelProgress(Player player, float partialTick) {
        Observed motor = OBSERVED.get(player.getId());
        // Example: refuelTicks 40, 20 ticks elapsed, partial tick 0.5 gives 20.5 / 40 = 0.5125;
        // during the 10-tick grace it holds at 1.
        return refuelling(motor) && motor.refuelTicks() > 0
                ? Math.min(1, (ticks - motor.start() + partialTick) / motor.refuelTicks())
                : -1;
    }

    private static float sputter(Player player, float partialTick) {
        Observed motor = OBSERVED.get(player.getId());
        if (motor == null || motor.state() != 3) return 0;
        // Example: 3 ticks after the state 3 began gives 1 - 3 / 6 = 0.5; from 6 ticks on it is 0.
        float age = ticks - motor.start() + partialTick;
        return age >= SPUTTER_TICKS ? 0 : 1 - age / SPUTTER_TICKS;
    }

    private static void modelProperty(RegisterRangeSelectItemModelPropertyEvent event) {
        event.register(FRAME_PROPERTY, FrameProperty.MAP_CODEC);
    }

    /** Selects the cutting animation frame of a held chainsaw.
     *
     * For the local player the stack sampled at the last tick also counts
     * as held.
     */
    public record FrameProperty() implements RangeSelectItemModelProperty {
        /**
         * The property has no fields, so its codec is a unit codec around one instance.
         */
        public static final MapCodec<FrameProperty> MAP_CODEC = MapCodec.unit(new FrameProperty());

        @Override
        public float get(ItemStack stack, @Nullable ClientLevel level,
                         @Nullable ItemOwner owner, int seed) {
            // Non-player owners and non-chainsaw stacks always select frame 0.
            if (owner == null || !(owner.asLivingEntity() instanceof Player player)
                    || ChainsawItem.of(stack) == null) return 0;
            // Held is checked by stack identity, not by equality.
            boolean held = player.getMainHandItem() == stack
                    || (player == Minecraft.getInstance().player && stack == heldAtTick);
            // A cutting holder cycles frames 1, 2, 3 every 33 ms; at 100 ms, 100 / 33 = 3 and 3
            // mod 3 = 0 gives frame 1.
            return held && MotorClient.cutting(player)
                    ? 1.0F + Math.floorMod(Util.getMillis() / 33L, 3L) : 0;
        }

        @Override public MapCodec<FrameProperty> type() { return MAP_CODEC; }
    }

    /**
     * Smoothstep: clamps the position of value between least and most to 0..1, then returns 3t² -
     * 2t³; smooth(0.05, 0.25, 0.15) gives t = 0.5 and 0.5.
     */
    private static float smooth(float least, float most, float value) {
        float slope = Math.max(0, Math.min(1, (value - least) / (most - least)));
        return slope * slope * (3 - 2 * slope);
    }

    private static void extensions(RegisterClientExtensionsEvent event) {
        // The first-person transform is only registered when an item with id chainsaw exists.
        ModItems.byId("chainsaw").ifPresent(item -> event.registerItem(
                new FirstPerson(), item));
    }

    /**
     * While refuelling with an empty off hand, draws a fuel stack from the
     * inventory in the off hand and cancels the vanilla off-hand render.
     */
    private static void renderHand(RenderHandEvent event) {
        // Acts only on the off-hand pass that no earlier listener cancelled.
        if (event.isCanceled() || event.getHand() != InteractionHand.OFF_HAND) return;
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null || !player.getOffhandItem().isEmpty()) return;
        if (!holding(player)) return;
        float progress = refuelProgress(player, event.getPartialTick());
        if (progress < 0) return;
        // Use the first fuel stack outside the selected slot.
        ItemStack fuel = ItemStack.EMPTY;
        Inventory inventory = player.getInventory();
        // Scans every container slot in order and takes the first fuel stack that is not in the
        // selected slot.
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            if (slot != inventory.getSelectedSlot()
                    && inventory.getItem(slot).is(MotorService.MOTOR_FUEL)) {
                fuel = inventory.getItem(slot);
                break;
            }
        }
        if (fuel.isEmpty()) return;
        float side = player.getMainArm() == HumanoidArm.RIGHT ? 1 : -1;
        // Lift rises between progress 0.05 and 0.25 and falls between 0.8 and 0.95; tilt uses the
        // narrower window 0.25 to 0.35 and 0.7 to 0.8, so at progress 0.5 both are 1.
        float lift = smooth(0.05f, 0.25f, progress) * (1 - smooth(0.8f, 0.95f, progress));
        float tilt = smooth(0.25f, 0.35f, progress)
                * (1 - smooth(0.7f, 0.8f, progress));
        float age = ticks + event.getPartialTick();
        PoseStack pose = event.getPoseStack();
        pose.pushPose();
        // The finally block keeps push and pop paired even if rendering throws.
        try {
            pose.translate(-side * 0.56f, -0.52f, -0.72f); // off-hand anchor
            // Lift carries the stack from 0.40 below the anchor up to 0.06 above it and toward the
            // main side; tilt adds a small sine wobble.
            pose.translate(side * 0.22f * lift,
                    -0.40f * (1 - lift) + 0.06f * lift + 0.012f * tilt * (float) Math.sin(age * 0.9f),
                    -0.05f * lift);
            pose.rotate(Axis.XP.rotationDegrees(-15 * lift));
            pose.rotate(Axis.ZP.rotationDegrees(side * 55 * tilt));
            // The off hand is opposite the main arm, so a right-handed player renders the fuel
            // with the left-hand context.
            renderItem(player, fuel, side > 0 ? ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                    : ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, pose,
                    event.getSubmitNodeCollector(), event.getPackedLight());
        } finally {
            pose.popPose();
        }
        // Cancelled only after the fuel stack is drawn, so vanilla does not also render the empty
        // off hand.
        event.setCanceled(true);
    }

    private static void renderState(RegisterRenderStateModifiersEvent event) {
        event.registerAvatarEntityModifier(new TwoHandedPose());
    }

    private static void decorations(RegisterItemDecorationsEvent event) {
        ModItems.byId("chainsaw").ifPresent(item -> event.register(item, new FuelGauge()));
    }

    /** Holds the chainsaw two-handed in third person; uses the item pose while
     * refuelling. */
    private static final class TwoHandedPose extends AvatarRenderStateModifier {
        @Override
        public <T extends Avatar & ClientAvatarEntity> void accept(
                T avatar, AvatarRenderState state) {
            if (!(avatar instanceof Player player) || !holding(player)) return;
            // The item pose is used while refuelling; otherwise the main arm takes the
            // crossbow-hold pose.
            HumanoidModel.ArmPose pose = refuelling(OBSERVED.get(player.getId()))
                    ? HumanoidModel.ArmPose.ITEM : HumanoidModel.ArmPose.CROSSBOW_HOLD;
            // No swing animation while holding the chainsaw.
            state.swingAnimation = 0;
            // Only the main arm's pose is set.
            if (state.mainArm == HumanoidArm.RIGHT) state.rightArmPose = pose;
            else state.leftArmPose = pose;
        }
    }

    private static void renderItem(LivingEntity entity, ItemStack stack,
                                   ItemDisplayContext display, PoseStack pose,
                                   SubmitNodeCollector collector, int light) {
        // A fresh render state is resolved for the entity and display context on each call, then
        // submitted without overlay.
        ItemStackRenderState state = new ItemStackRenderState();
        Minecraft.getInstance().getItemModelResolver()
                .updateForLiving(state, stack, display, entity);
        state.submit(pose, collector, light, OverlayTexture.NO_OVERLAY, 0);
    }

    /** Latest motor state known for an entity and the client tick at which
     * that state began. */
    private record Observed(int state, long start, int refuelTicks,
                            MotorContact contact) {}

    /** Positions the chainsaw in first person and adds idle, cutting, refuel
     * and sputter motion. */
    private static final class FirstPerson implements IClientItemExtensions {
        @Override
        public boolean applyForgeHandTransform(PoseStack pose, LocalPlayer player,
                HumanoidArm side, ItemStack stack, float partialTick, float equipProgress,
                float swing) {
            // Other stacks and the off-hand side return false and keep the default transform.
            if (ChainsawItem.of(stack) == null
                    || side != player.getMainArm()) return false;
            float hand = side == HumanoidArm.RIGHT ? 1 : -1;
            // Anchors at the main-hand side and lowers by 0.6 per unit of equip progress.
            pose.translate(hand * 0.56f, -0.52f + equipProgress * -0.6f, -0.72f);

            float age = ticks + partialTick;
            // Interpolates the cut blend between the last two ticks so the pose moves smoothly
            // between ticks.
            float cut = previousCutBlend + (cutBlend - previousCutBlend) * partialTick;
            float moveX = 0;
            float moveY = 0;
            float moveZ = 0;
            float pitch = 0;
            float roll = 0;

            // Idle hum only with fuel; it fades out as the cut blend rises.
            if (ChainsawItem.fuel(stack) > 0 || player.hasInfiniteMaterials()) {
                float idle = 1 - cut;
                moveX += idle * 0.0025f * (float) Math.sin(age * 4.1f);
                moveY += idle * 0.0030f * (float) Math.sin(age * 6.7f + 1.3f);
            }
            // Cutting pulls the saw back and down, pitches it 6 degrees at full blend and adds
            // faster jitter.
            if (cut > 0) {
                // Engine torque and chain kick.
                moveZ -= 0.07f * cut;
                moveY -= 0.02f * cut;
                pitch -= 6 * cut;
                moveX += 0.010f * cut * (float) Math.sin(age * 9.7f);
                moveY += 0.008f * cut * (float) Math.sin(age * 12.3f + 0.7f);
                roll += 1.2f * cut * (float) Math.sin(age * 8.9f);
            }

            float refuel = refuelProgress(player, partialTick);
            if (refuel >= 0) {
                // Reach rises over the first 15% of refuel progress and returns over the last 15%.
                float fetch = smooth(0.0f, 0.15f, refuel)
                        * (1 - smooth(0.85f, 1.0f, refuel));
                moveX -= 0.10f * hand * fetch; // reach across the body
                moveY -= 0.16f * fetch;
                moveZ += 0.05f * fetch;
                roll += 28 * hand * fetch;
                pitch += 12 * fetch;
            }

            // Misfire shake is scaled by the sputter value, which fades from 1 to 0 over six
            // ticks.
            float misfire = sputter(player, partialTick);
            if (misfire > 0) {
                // Shake after an empty start.
                moveY += 0.020f * misfire * (float) Math.sin(age * 15f);
                pitch += 2f * misfire * (float) Math.sin(age * 11f);
            }

            pose.translate(moveX, moveY, moveZ);
            pose.rotate(Axis.XP.rotationDegrees(pitch));
            pose.rotate(Axis.ZP.rotationDegrees(roll));
            return true;
        }
    }

    /** Draws a vertical fuel bar on chainsaw stacks. */
    private static final class FuelGauge implements IItemDecorator {
        @Override
        public boolean render(GuiGraphicsExtractor graphics, Font font,
                              ItemStack stack, int x, int y) {
            // Bar height is round(10 * fuel / tank), with tank at least 1; fuel 30 of tank 80
            // gives 3.75, drawn as 4 pixels.
            ChainsawItem chainsaw = ChainsawItem.of(stack);
            if (chainsaw == null) return false;
            int filled = Math.round(10.0F * ChainsawItem.fuel(stack)
                    / Math.max(1, chainsaw.def().tank()));
            // A dark 2 by 10 pixel track sits at the stack's left edge; the fuel fill grows upward
            // from its bottom.
            graphics.fill(x + 1, y + 3, x + 3, y + 13, 0xD0101010);
            if (filled > 0) graphics.fill(x + 1, y + 13 - filled, x + 3, y + 13, 0xFFE3A83A);
            return false;
        }
    }
}
