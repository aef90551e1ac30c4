/*
 * Drives the mod end to end through events and ticks. The mod is started once for the class, and
 * because JUnit makes a new instance per test, every test gets a fresh server, overworld, server
 * player, matching client player and mob. Helpers build registered stacks, post events, equip
 * armour, tick, and stage a hit with a fixed random roll. Each test then checks one area: the tab,
 * tools, armour specials, arrows, bleeding and stun, falls, the b7_core bridge, thrown bombs, and
 * the chainsaw's full cycle.
 */
package de.ixvenia.dtcausruestung;

import static de.calsator.neofab.fml.Loader.fired;
import static net.minecraft.tags.DamageTypeTags.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import de.calsator.neofab.fml.*;
import de.calsator.neofab.neoforge.client.event.*;
import de.calsator.neofab.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import de.calsator.neofab.neoforge.common.NeoForge;
import de.calsator.neofab.neoforge.common.damagesource.DamageContainer;
import de.calsator.neofab.neoforge.event.BuildCreativeModeTabContentsEvent;
import de.calsator.neofab.neoforge.event.entity.living.*;
import de.calsator.neofab.neoforge.event.level.BlockDropsEvent;
import de.calsator.neofab.neoforge.event.level.block.BreakBlockEvent;
import de.ixvenia.dtcausruestung.compat.DtcCompat;
import de.ixvenia.dtcausruestung.motor.ChainsawItem;
import de.ixvenia.dtcausruestung.registry.*;
import de.ixvenia.dtccore.api.HygieneApi;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import org.junit.jupiter.api.*;

/** The jobs, through the mod as the stand-in loader starts it, each in a new world with one player. */
class GearTest {
    @BeforeAll
    static void start() throws Exception {
        Loader.start(true);
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = server.overworld();
    final ServerPlayer player = new ServerPlayer(level);
    final LocalPlayer local = new LocalPlayer(new ClientLevel());
    final Minecraft client = Minecraft.getInstance();
    /**
     * An anonymous LivingEntity subclass, not added to the level until a test needs it.
     */
    final LivingEntity mob = new LivingEntity(level) {};

    GearTest() {
        server.getPlayerList().placeNewPlayer(new Object(), player);
        // Same id and UUID as the server player, so State packets keyed by entity id reach this
        // client player.
        local.setId(player.getId());
        local.setUUID(player.getUUID());
        local.level().addFreshEntity(local);
        client.player = local;
        client.level = (ClientLevel) local.level();
        client.connection = new Object();
        client.singleplayerServer = server;
    }

    static ItemStack stack(String id) {
        return new ItemStack(ModItems.byId(id).orElseThrow());
    }

    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    static void wear(LivingEntity entity, String... pieces) {
        // The slot comes from the stack's EQUIPPABLE component, which WastelandArmorItem's
        // constructor sets.
        for (String piece : pieces) entity.setItemSlot(stack(piece).get(DataComponents.EQUIPPABLE), stack(piece));
    }

    void tick(LivingEntity entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // A null entity means one combined step: the client tick event first, then the server
            // player's tick.
            if (entity == null) post(new ClientTickEvent.Post());
            (entity == null ? player : entity).tick();
        }
    }

    void hurt(LivingEntity victim, String weapon, double roll, float dealt, TagKey<DamageType> type) {
        // Every random draw in the level returns roll, so chance checks become fixed.
        level.random = () -> roll;
        player.setItemSlot(MAINHAND, weapon == null ? ItemStack.EMPTY : stack(weapon));
        // Without a weapon the source carries only the damage type tag, as for falls and
        // explosions; with one, the player is the attacker and the held stack the weapon.
        post(new LivingDamageEvent.Post(victim, weapon == null ? new DamageSource(null, null, null, type) : new DamageSource(player, player, player.getMainHandItem()), dealt));
    }

    @Test
    void startPutsEveryItemWithANameInTheTab() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/b7_gear/lang/en_us.json").readAllBytes());
        List<Item> tab = fired(BuildCreativeModeTabContentsEvent.class).contents;
        // 20 = 10 armour + 2 weapons + 2 ammo + chainsaw, fuel can, molotov, pipe bomb and stone
        // axe.
        assertEquals(20, tab.size());
        // b7_gear:machete, for instance, needs item.b7_gear.machete in the language file.
        tab.forEach(item -> assertTrue(lang.contains("item." + item.toString().replace(':', '.'))));
    }

    boolean fibersDrop() {
        BlockPos pos = new BlockPos(0, 0, 1);
        level.setBlockAndUpdate(pos, Blocks.TALL_DRY_GRASS.defaultBlockState());
        post(new BreakBlockEvent(level, pos, level.getBlockState(pos), player));
        // Plants tall dry grass in front, breaks it, and reports whether the drops event ended
        // with anything.
        return !post(new BlockDropsEvent(level, pos, level.getBlockState(pos), new ArrayList<>(), player, player.getMainHandItem())).getDrops().isEmpty();
    }

    @Test
    void plantFibersDropForBareHandsOnlyAndTheStoneAxeMinesStone() {
        assertTrue(fibersDrop());
        player.setItemSlot(MAINHAND, stack("stone_axe"));
        assertFalse(fibersDrop());
        // 2 is the stone tool speed, so the stone axe mines calcite at stone speed.
        assertEquals(2, player.getMainHandItem().get(DataComponents.TOOL).getMiningSpeed(Blocks.CALCITE.defaultBlockState()));
    }

    @Test
    void stealthGasMaskFireGearAndNightVision() {
        wear(player, "ghillie_hood", "ghillie_jacket", "ghillie_pants");
        player.setShiftKeyDown(true);
        // Three ghillie pieces while sneaking must yield exactly this visibility modifier.
        assertEquals(0.525, post(new LivingEvent.LivingVisibilityEvent(player)).getVisibilityModifier(), 1e-9);
        wear(mob, "gas_mask", "fire_jacket", "fire_pants", "fire_boots");
        // The gas mask refuses poison, so addEffect returns false.
        assertFalse(mob.addEffect(new MobEffectInstance(MobEffects.POISON, 9, 0)));
        // Three fire pieces without the helmet lower 10 fire damage to 5.5.
        assertEquals(5.5, post(new LivingIncomingDamageEvent(mob, new DamageContainer(new DamageSource(null, null, null, IS_FIRE), 10))).getAmount(), 1e-5);
        wear(player, "night_vision_goggles");
        tick(player, 40);
        // The goggles give night vision as an ambient effect, and unequipping the head slot
        // removes it at once.
        assertTrue(player.getEffect(MobEffects.NIGHT_VISION).isAmbient());
        post(new LivingEquipmentChangeEvent(player, HEAD, stack("night_vision_goggles"), ItemStack.EMPTY));
        assertFalse(player.hasEffect(MobEffects.NIGHT_VISION));
    }

    @Test
    void explosiveArrowBlastsAndPiercingArrowLeaves40PercentOfArmor() {
        level.setBlockAndUpdate(new BlockPos(0, 1, 1), Blocks.STONE.defaultBlockState());
        var arrow = ((ArrowItem) stack("explosive_arrow").getItem()).createArrow(level, stack("explosive_arrow"), player);
        arrow.setDeltaMovement(new Vec3(0, 0, 2));
        arrow.tick();
        // The arrow flies into the stone placed in front, is removed, and the first logged event
        // is a power 2.2 blast.
        assertTrue(arrow.isRemoved() && ((Explosion) level.happened.get(0)).power() == 2.2f);
        var container = new DamageContainer(new DamageSource(((ArrowItem) stack("piercing_arrow").getItem()).createArrow(level, stack("piercing_arrow"), player), null, null), 6);
        post(new LivingIncomingDamageEvent(mob, container));
        // An armour reduction of 8 becomes 3.2, so 40 percent is left against a piercing arrow.
        assertEquals(3.2f, container.modifyReduction(DamageContainer.Reduction.ARMOR, 8), 1e-5);
    }

    @Test
    void weaponsBleedAndStunAndPlayersBleedAsConfigured() {
        hurt(mob, "machete", 0.24, 5, null);
        hurt(mob, "machete", 0.24, 5, null);
        hurt(mob, "stun_baton", 0, 5, null);
        // Both machete rolls of 0.24 lie under its 0.25 chance and stack bleeding to amplifier 1;
        // the baton's stun shows as slowness amplifier 2.
        assertEquals(1, mob.getEffect(ModEffects.BLEEDING).getAmplifier());
        assertEquals(2, mob.getEffect(MobEffects.SLOWNESS).getAmplifier());
        WastelandConfig.PLAYER_BLEEDING.set(false);
        // With player bleeding off, the explosion gives no bleeding; switched back on, a roll of
        // 0.34 does.
        hurt(player, null, 0, 2, IS_EXPLOSION);
        WastelandConfig.PLAYER_BLEEDING.set(true);
        assertFalse(player.hasEffect(ModEffects.BLEEDING));
        hurt(player, null, 0.34, 2, IS_EXPLOSION);
        assertTrue(player.hasEffect(ModEffects.BLEEDING));
    }

    @Test
    void fallsInjureInjuriesSlowAndHurtAndPainkillersRelieve() {
        // A 4-damage fall reaches SPRAIN_MIN_DAMAGE and sprains at roll 0.49; an 8-damage fall
        // reaches FRACTURE_MIN_DAMAGE.
        hurt(player, null, 0.49, 4, IS_FALL);
        assertTrue(player.hasEffect(ModEffects.SPRAIN));
        hurt(player, null, 0.54, 8, IS_FALL);
        player.addEffect(new MobEffectInstance(ModEffects.BLEEDING, 41, 2));
        player.addEffect(new MobEffectInstance(ModEffects.PAINKILLER, 21, 0));
        tick(player, 20);
        // While the 21-tick painkiller lasts, the fractured speed is raised by 15 percent; after
        // it, fracture alone leaves 0.065.
        assertEquals(0.065 * 1.15, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        tick(player, 20);
        assertEquals(0.065, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        // Bleeding at amplifier 2 hits every 10 ticks, 4 times in 40 ticks, so health falls from
        // 20 to 16.
        assertEquals(16, player.getHealth());
    }

    @Test
    void dtcCoreBridgeCuresAndWashesHandsWhenDtcCoreIsLoaded() {
        MobEffect poisoning = new MobEffect();
        // Registers a b7_core food_poisoning effect and marks b7_core as loaded so that DtcCompat
        // acts on it; once it is unloaded again, survivalLoaded must report false.
        BuiltInRegistries.MOB_EFFECT.register(Identifier.fromNamespaceAndPath("b7_core", "food_poisoning"), poisoning);
        player.addEffect(new MobEffectInstance(() -> poisoning, 9, 0));
        ModList.get().loaded.add("b7_core");
        HygieneApi.BLOODY.add(player);
        DtcCompat.cleanHands(player);
        DtcCompat.removeInfection(player);
        ModList.get().loaded.remove("b7_core");
        assertFalse(HygieneApi.BLOODY.contains(player) || player.hasEffect(() -> poisoning) || DtcCompat.survivalLoaded());
    }

    @Test
    void molotovAndPipeBombAreThrownAndBlastOnImpact() {
        level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState());
        // Pitch 90 looks straight down, so each bomb hits the stone under the player.
        player.setXRot(90);
        for (String bomb : List.of("molotov", "pipe_bomb")) {
            player.setItemSlot(MAINHAND, stack(bomb));
            player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
            // Entity 1 is the newest bomb, after the player; the first bomb's discard frees that
            // index for the second.
            level.getAllEntities().get(1).tick();
        }
        // The molotov blasts with fire and the pipe bomb without, and both types got a renderer.
        assertEquals(List.of(true, false), level.happened.stream().map(blast -> ((Explosion) blast).fire()).toList());
        assertEquals(2, fired(EntityRenderersEvent.RegisterRenderers.class).renderers.size());
    }

    List<String> sounds() {
        // Paths of the client's playing sounds, such as chainsaw.cut_entity.
        return client.getSoundManager().playing.stream().map(sound -> sound.getIdentifier().path()).toList();
    }

    @Test
    void chainsawCutsRunsDryIsRefuelledAndCutsAgain() {
        ItemStack saw = stack("chainsaw"), fuelCan = stack("fuel_can");
        post(new ClientPlayerNetworkEvent.LoggingOut());
        saw.set(ChainsawItem.FUEL, 1);
        for (var holder : List.of(player, local)) {
            holder.getInventory().setItem(0, saw);
            // Both inventories share the same stack objects, so server-side fuel changes are
            // visible to the client's rendering.
            holder.getInventory().setItem(5, fuelCan);
        }
        // The mob stands in front of the player within reach, for the first cut.
        mob.setPos(new Vec3(0, 0, 2));
        level.addFreshEntity(mob);
        client.options.keyAttack.setDown(true);
        // The chainsaw takes over the attack key, so the normal attack is cancelled.
        assertTrue(post(new InputEvent.InteractionKeyMappingTriggered(client.options.keyAttack, InteractionHand.MAIN_HAND)).isCanceled());
        tick(null, 3);
        var state = new AvatarRenderState();
        fired(RegisterRenderStateModifiersEvent.class).avatarModifiers.get(0).accept(local, state);
        assertEquals(List.of("chainsaw.cut_entity"), sounds());
        // After 3 ticks the entity-cut loop is the only sound, the mob's health is 8, and the
        // client arm pose is CROSSBOW_HOLD.
        assertTrue(mob.getHealth() == 8 && state.rightArmPose.name().equals("CROSSBOW_HOLD"));
        tick(null, 18);
        // Fuel 1 lasts 20 running ticks, so within 18 more ticks the tank runs dry: the FUEL_OUT
        // one-shot is heard and no loop remains.
        assertTrue(local.level().happened.contains(ModSounds.cue(ModSounds.Cue.FUEL_OUT)) && sounds().isEmpty());
        client.options.keyAttack.setDown(false);
        var refuel = fired(RegisterKeyMappingsEvent.class).mappings.get(0);
        refuel.setDown(true);
        // One tick sends the refuel request, and during the refuel the off hand is not rendered.
        tick(null, 1);
        assertTrue(post(new RenderHandEvent(InteractionHand.OFF_HAND, new PoseStack(), new SubmitNodeCollector(), 0, 0)).isCanceled());
        // 39 more ticks complete the 40-tick refuel, which uses up the only fuel can.
        tick(null, 39);
        var graphics = new GuiGraphicsExtractor();
        fired(RegisterItemDecorationsEvent.class).decorators.get(saw.getItem()).render(graphics, new Font(), saw, 0, 0);
        assertTrue(fuelCan.isEmpty() && graphics.fills.get(1)[1] == 3);
        level.setBlockAndUpdate(new BlockPos(0, 1, 2), Blocks.OAK_LOG.defaultBlockState());
        client.options.keyAttack.setDown(true);
        // Ten ticks at 0.1 progress per tick fell the oak log placed ahead.
        tick(null, 10);
        assertTrue(level.getBlockState(new BlockPos(0, 1, 2)).isAir());
        client.level = null;
        // A tick with no client level must pass without failing.
        tick(null, 1);
        client.level = (ClientLevel) local.level();
        saw.set(ChainsawItem.FUEL, 1);
        player.getInventory().setItem(5, stack("fuel_can"));
        refuel.setDown(false);
        refuel.setDown(true);
        tick(null, 1);
        // A fresh press with fuel in the inventory starts the refuel loop sound.
        assertTrue(sounds().contains("chainsaw.refuel"));
    }
}
