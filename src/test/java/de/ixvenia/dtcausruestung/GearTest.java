package de.ixvenia.dtcausruestung;

import static net.minecraft.tags.DamageTypeTags.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import de.calsator.neofab.fml.*;
import de.calsator.neofab.neoforge.client.event.*;
import de.calsator.neofab.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import de.calsator.neofab.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import de.calsator.neofab.neoforge.common.NeoForge;
import de.calsator.neofab.neoforge.common.damagesource.DamageContainer;
import de.calsator.neofab.neoforge.common.util.FakePlayer;
import de.calsator.neofab.neoforge.event.BuildCreativeModeTabContentsEvent;
import de.calsator.neofab.neoforge.event.entity.living.*;
import de.calsator.neofab.neoforge.event.level.BlockDropsEvent;
import de.calsator.neofab.neoforge.event.level.block.BreakBlockEvent;
import de.calsator.neofab.neoforge.network.registration.PayloadRegistrar;
import de.ixvenia.dtcausruestung.compat.DtcCompat;
import de.ixvenia.dtcausruestung.motor.*;
import de.ixvenia.dtcausruestung.registry.*;
import de.ixvenia.dtccore.api.HygieneApi;
import java.util.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

/** Each test starts from the mod as the stand-in loader starts it, in a new world with one player joined on both sides. */
class GearTest {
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
    final LivingEntity mob = new LivingEntity(level) {};

    GearTest() {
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

    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    static void wear(LivingEntity entity, String... pieces) {
        for (String piece : pieces) entity.setItemSlot(stack(piece).get(DataComponents.EQUIPPABLE), stack(piece));
    }

    @Test
    void startRegistersContentTabRenderersAndPayloads() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/b7_gear/lang/en_us.json").readAllBytes());
        List<Item> tab = Loader.fired(BuildCreativeModeTabContentsEvent.class).contents;
        assertEquals(20, tab.size());
        tab.forEach(item -> assertTrue(lang.contains("item." + BuiltInRegistries.ITEM.getKey(item).toString().replace(':', '.'))));
        assertEquals(5, BuiltInRegistries.MOB_EFFECT.keySet().stream().filter(id -> lang.contains("effect.b7_gear." + id.path())).count());
        assertTrue(stack("fuel_can").is(MotorService.MOTOR_FUEL));
        var renderers = Loader.fired(EntityRenderersEvent.RegisterRenderers.class).renderers;
        assertEquals(List.of(ModEntities.MOLOTOV.get(), ModEntities.PIPE_BOMB.get()), List.copyOf(renderers.keySet()));
        assertTrue(renderers.values().stream().allMatch(renderer -> renderer.create(null) instanceof ThrownItemRenderer));
        assertEquals(3, PayloadRegistrar.TO_CLIENT.size() + PayloadRegistrar.TO_SERVER.size());
    }

    List<ItemEntity> breakGrass(ServerPlayer breaker, boolean cancelled) {
        BlockPos pos = new BlockPos(0, 0, 1);
        BlockState grass = Blocks.TALL_DRY_GRASS.defaultBlockState();
        level.setBlockAndUpdate(pos, grass);
        BreakBlockEvent breaking = new BreakBlockEvent(level, pos, grass, breaker);
        breaking.setCanceled(cancelled);
        post(breaking);
        List<ItemEntity> drops = new ArrayList<>();
        post(new BlockDropsEvent(level, pos, grass, drops, breaker, breaker.getMainHandItem()));
        return drops;
    }

    @Test
    void plantFibersDropOnlyForBareHandedSurvivalPlayers() {
        ItemStack fibers = breakGrass(player, false).get(0).getItem();
        assertEquals("item.b7_gear.plant_fibers.usage", fibers.get(DataComponents.LORE).lines().get(0).key());
        FakePlayer fake = new FakePlayer(level);
        server.getPlayerList().placeNewPlayer(new Object(), fake);
        assertTrue(breakGrass(fake, false).isEmpty());
        player.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
        assertTrue(breakGrass(player, false).isEmpty());
        player.gameMode.changeGameModeForPlayer(GameType.SURVIVAL);
        assertTrue(breakGrass(player, true).isEmpty());
        player.setItemSlot(MAINHAND, stack("machete"));
        assertTrue(breakGrass(player, false).isEmpty());
    }

    @Test
    void stoneAxeMinesTheSevenStonesAndKeepsItsAxeRule() {
        var tool = stack("stone_axe").get(DataComponents.TOOL);
        for (Block block : List.of(Blocks.STONE, Blocks.DEEPSLATE, Blocks.ANDESITE, Blocks.DIORITE, Blocks.GRANITE, Blocks.TUFF, Blocks.CALCITE))
            assertEquals(2, tool.getMiningSpeed(block.defaultBlockState()));
        assertEquals(4, tool.getMiningSpeed(Blocks.OAK_LOG.defaultBlockState()));
        assertEquals(Optional.of(true), tool.rules().get(1).correctForDrops());
    }

    float hit(float amount, TagKey<DamageType> type) {
        return post(new LivingIncomingDamageEvent(mob, new DamageContainer(new DamageSource(null, null, null, type), amount))).getAmount();
    }

    @Test
    void stealthGasMaskAndFireGear() {
        wear(player, "ghillie_hood", "ghillie_jacket", "ghillie_pants");
        player.setShiftKeyDown(true);
        assertEquals(0.525, post(new LivingEvent.LivingVisibilityEvent(player)).getVisibilityModifier(), 1e-9);
        wear(mob, "gas_mask");
        assertFalse(mob.addEffect(new MobEffectInstance(MobEffects.POISON, 9, 0)));
        wear(mob, "fire_helmet", "fire_jacket", "fire_pants", "fire_boots");
        assertTrue(mob.addEffect(new MobEffectInstance(MobEffects.POISON, 9, 0)));
        assertEquals(4.5, hit(10, IS_FIRE), 1e-5);
        assertEquals(10, hit(10, IS_FALL));
    }

    @Test
    void nightVisionGogglesKeepAnAmbientEffectUntilTakenOffButNotAPotions() {
        wear(player, "night_vision_goggles");
        for (boolean potion : new boolean[] {false, true}) {
            if (potion) player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 3600, 0));
            for (int i = 0; i < 40; i++) player.tick();
            assertNotEquals(potion, player.getEffect(MobEffects.NIGHT_VISION).isAmbient());
            post(new LivingEquipmentChangeEvent(player, HEAD, stack("night_vision_goggles"), ItemStack.EMPTY));
            assertEquals(potion, player.hasEffect(MobEffects.NIGHT_VISION));
        }
    }

    @Test
    void explosiveArrowBlastsInsteadOfHittingAndPiercingArrowLeaves40PercentOfArmor() {
        level.setBlockAndUpdate(new BlockPos(0, 1, 3), Blocks.STONE.defaultBlockState());
        AbstractArrow arrow = ((ArrowItem) stack("explosive_arrow").getItem()).createArrow(level, stack("explosive_arrow"), player);
        arrow.setDeltaMovement(new Vec3(0, 0, 2));
        arrow.tick();
        arrow.tick();
        assertTrue(arrow.isRemoved());
        Level.Explosion blast = (Level.Explosion) level.happened.get(0);
        assertEquals(List.of(arrow, 2.2f, false, Level.ExplosionInteraction.NONE), List.of(blast.source(), blast.power(), blast.fire(), blast.interaction()));
        var piercing = ((ArrowItem) stack("piercing_arrow").getItem()).createArrow(level, stack("piercing_arrow"), player);
        var container = new DamageContainer(new DamageSource(piercing, player, null, IS_PROJECTILE), 6);
        post(new LivingIncomingDamageEvent(mob, container));
        assertEquals(3.2f, container.modifyReduction(DamageContainer.Reduction.ARMOR, 8), 1e-5);
    }

    void damage(LivingEntity victim, String weapon, double roll, float dealt, TagKey<DamageType> type) {
        level.random = () -> roll;
        player.setItemSlot(MAINHAND, weapon == null ? ItemStack.EMPTY : stack(weapon));
        post(new LivingDamageEvent.Post(victim, weapon == null ? new DamageSource(null, null, null, type) : new DamageSource(player, player, player.getMainHandItem()), dealt));
    }

    @Test
    void macheteBleedsMobsUpToAmplifierTwoAndStunBatonStuns() {
        for (int amplifier : new int[] {0, 1, 2, 2}) {
            damage(mob, "machete", 0.24, 5, null);
            assertEquals(amplifier, mob.getEffect(ModEffects.BLEEDING).getAmplifier());
        }
        damage(mob, "stun_baton", 0, 5, null);
        assertEquals(2, mob.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertTrue(mob.hasEffect(MobEffects.WEAKNESS) && level.happened.size() == 2);
    }

    @Test
    void playersBleedBySourceAsConfigured() {
        damage(player, null, 0.34, 2, IS_PROJECTILE);
        assertFalse(player.hasEffect(ModEffects.BLEEDING));
        WastelandConfig.PLAYER_BLEEDING.set(false);
        damage(player, null, 0, 2, IS_EXPLOSION);
        assertFalse(player.hasEffect(ModEffects.BLEEDING));
        WastelandConfig.PLAYER_BLEEDING.set(true);
        damage(player, null, 0.34, 2, IS_EXPLOSION);
        assertEquals(400, player.getEffect(ModEffects.BLEEDING).getDuration());
    }

    @Test
    void fallsSprainOrFractureAndPainkillersRelieveTheWorst() {
        damage(player, null, 0, 3.9f, IS_FALL);
        damage(player, null, 0.49, 4, IS_FALL);
        assertTrue(player.hasEffect(ModEffects.SPRAIN));
        damage(player, null, 0.54, 8, IS_FALL);
        assertTrue(player.hasEffect(ModEffects.FRACTURE) && !player.hasEffect(ModEffects.SPRAIN));
        assertEquals(0.065, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        player.addEffect(new MobEffectInstance(ModEffects.PAINKILLER, 21, 0));
        for (int i = 0; i < 20; i++) player.tick();
        assertEquals(0.065 * 1.15, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        for (int i = 0; i < 20; i++) player.tick();
        assertEquals(0.065, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void bleedingHurtsFasterPerAmplifier() {
        mob.addEffect(new MobEffectInstance(ModEffects.BLEEDING, 81, 0));
        for (int i = 0; i < 80; i++) mob.tick();
        mob.addEffect(new MobEffectInstance(ModEffects.BLEEDING, 81, 2));
        for (int i = 0; i < 80; i++) mob.tick();
        assertEquals(10, mob.getHealth());
    }

    @Test
    void dtcCoreBridge() {
        MobEffect poisoning = new MobEffect();
        BuiltInRegistries.MOB_EFFECT.register(Identifier.fromNamespaceAndPath("b7_core", "food_poisoning"), poisoning);
        player.addEffect(new MobEffectInstance(() -> poisoning, 100, 0));
        DtcCompat.removeInfection(player);
        assertFalse(player.hasEffect(() -> poisoning));
        ModList.get().loaded.addAll(List.of("b7_core", "b7_survival"));
        HygieneApi.BLOODY.add(player);
        DtcCompat.cleanHands(player);
        assertTrue(HygieneApi.BLOODY.isEmpty() && DtcCompat.survivalLoaded());
        ModList.get().loaded.removeAll(List.of("b7_core", "b7_survival"));
    }

    @Test
    void molotovAndPipeBombAreThrownAndBlastOnImpact() {
        level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState());
        player.setPos(new Vec3(0.5, 1, 0.5));
        player.setXRot(90);
        for (String bomb : List.of("molotov", "pipe_bomb")) {
            player.setItemSlot(MAINHAND, stack(bomb));
            player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
            assertTrue(player.getMainHandItem().isEmpty());
            Entity thrown = level.getAllEntities().get(1);
            thrown.tick();
            thrown.tick();
        }
        assertEquals(List.of(true, false), level.happened.stream().map(blast -> ((Level.Explosion) blast).fire()).toList());
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            post(new ClientTickEvent.Post());
            player.tick();
        }
    }

    List<String> sounds() {
        return client.getSoundManager().playing.stream().map(sound -> sound.getIdentifier().path()).toList();
    }

    @Test
    void chainsawCutsRunsDryIsRefuelledAndCutsAgain() {
        ItemStack saw = stack("chainsaw"), fuelCan = stack("fuel_can");
        KeyMapping attack = client.options.keyAttack, refuel = Loader.fired(RegisterKeyMappingsEvent.class).mappings.get(0);
        post(new ClientPlayerNetworkEvent.LoggingOut());
        saw.set(ChainsawItem.FUEL.get(), 1);
        for (var holder : List.of(player, local)) {
            holder.getInventory().setItem(0, saw);
            holder.getInventory().setItem(5, fuelCan);
        }
        mob.setPos(new Vec3(0, 0, 2));
        level.addFreshEntity(mob);
        tick(1);
        assertEquals(List.of("chainsaw.idle"), sounds());
        attack.setDown(true);
        assertTrue(post(new InputEvent.InteractionKeyMappingTriggered(attack, InteractionHand.MAIN_HAND)).isCanceled());
        tick(3);
        assertEquals(List.of("chainsaw.cut_entity"), sounds());
        assertEquals(8, mob.getHealth());
        float frame = ((RangeSelectItemModelProperty) Loader.fired(RegisterRangeSelectItemModelPropertyEvent.class).properties.values().iterator().next().unit())
                .get(saw, clientLevel, local, 0);
        assertTrue(frame >= 1 && frame <= 3);
        PoseStack pose = new PoseStack();
        assertTrue(Loader.fired(RegisterClientExtensionsEvent.class).items.get(saw.getItem()).applyForgeHandTransform(pose, local, HumanoidArm.RIGHT, saw, 0, 0, 0));
        assertNotEquals(new Matrix4f(), pose.last());
        AvatarRenderState state = new AvatarRenderState();
        Loader.fired(RegisterRenderStateModifiersEvent.class).avatarModifiers.get(0).accept(local, state);
        assertEquals(HumanoidModel.ArmPose.CROSSBOW_HOLD, state.rightArmPose);

        tick(17);
        assertEquals(0, ChainsawItem.fuel(saw));
        assertTrue(clientLevel.happened.contains(ModSounds.cue(ModSounds.Cue.FUEL_OUT)));
        tick(1);
        assertEquals(List.of(), sounds());
        attack.setDown(false);
        refuel.setDown(true);
        tick(1);
        refuel.setDown(false);
        assertEquals(List.of("chainsaw.refuel"), sounds());
        SubmitNodeCollector offHand = new SubmitNodeCollector();
        assertTrue(post(new RenderHandEvent(InteractionHand.OFF_HAND, new PoseStack(), offHand, 0, 0)).isCanceled());
        assertEquals(List.of(fuelCan), offHand.submitted);
        tick(39);
        assertEquals(60, ChainsawItem.fuel(saw));
        assertTrue(fuelCan.isEmpty());
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        Loader.fired(RegisterItemDecorationsEvent.class).decorators.get(saw.getItem()).render(graphics, new Font(), saw, 0, 0);
        assertEquals(3, graphics.fills.get(1)[1]);
        BlockPos log = new BlockPos(0, 1, 2);
        level.setBlockAndUpdate(log, Blocks.OAK_LOG.defaultBlockState());
        attack.setDown(true);
        tick(10);
        assertEquals(List.of("chainsaw.cut_block"), sounds());
        assertTrue(level.getBlockState(log).isAir());
    }
}
