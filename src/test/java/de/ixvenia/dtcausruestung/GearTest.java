package de.ixvenia.dtcausruestung;

import static de.ixvenia.dtcausruestung.Game.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import de.calsator.neofab.fml.*;
import de.calsator.neofab.neoforge.client.event.EntityRenderersEvent;
import de.calsator.neofab.neoforge.common.damagesource.DamageContainer;
import de.calsator.neofab.neoforge.common.util.FakePlayer;
import de.calsator.neofab.neoforge.event.BuildCreativeModeTabContentsEvent;
import de.calsator.neofab.neoforge.event.entity.living.*;
import de.calsator.neofab.neoforge.event.level.BlockDropsEvent;
import de.calsator.neofab.neoforge.event.level.block.BreakBlockEvent;
import de.calsator.neofab.neoforge.network.registration.PayloadRegistrar;
import de.ixvenia.dtcausruestung.compat.DtcCompat;
import de.ixvenia.dtcausruestung.entity.ThrownExplosive;
import de.ixvenia.dtcausruestung.motor.MotorService;
import de.ixvenia.dtcausruestung.registry.*;
import de.ixvenia.dtccore.api.HygieneApi;
import java.util.*;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class GearTest {
    final Game game = new Game();
    final ServerPlayer player = game.player;
    final LivingEntity mob = new LivingEntity(game.level) {};

    @Test
    void startRegistersTheContentTabKeysRenderersAndPayloads() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/b7_gear/lang/en_us.json").readAllBytes());
        List<Item> tab = Loader.fired(BuildCreativeModeTabContentsEvent.class).contents;
        assertEquals(20, tab.size());
        tab.forEach(item -> assertTrue(lang.contains("\"item." + BuiltInRegistries.ITEM.getKey(item).toString().replace(':', '.') + "\"")));
        for (String effect : List.of("bleeding", "sprain", "fracture", "splinted", "painkiller"))
            assertTrue(lang.contains("effect.b7_gear." + effect) && BuiltInRegistries.MOB_EFFECT.getOptional(DtcAusruestung.id(effect)).isPresent());
        assertEquals(7, BuiltInRegistries.SOUND_EVENT.keySet().size());
        assertTrue(stack("fuel_can").is(MotorService.MOTOR_FUEL));
        assertTrue(Loader.fired(EntityRenderersEvent.RegisterRenderers.class).renderers.values().stream()
                .allMatch(renderer -> renderer.create(null) instanceof ThrownItemRenderer));
        assertEquals(List.of(ModEntities.MOLOTOV.get(), ModEntities.PIPE_BOMB.get()),
                List.copyOf(Loader.fired(EntityRenderersEvent.RegisterRenderers.class).renderers.keySet()));
        assertEquals(3, PayloadRegistrar.TO_CLIENT.size() + PayloadRegistrar.TO_SERVER.size());
    }

    List<ItemEntity> breakGrass(ServerPlayer breaker, boolean cancelled) {
        BlockPos pos = new BlockPos(0, 0, 1);
        BlockState grass = Blocks.TALL_DRY_GRASS.defaultBlockState();
        breaker.level().setBlockAndUpdate(pos, grass);
        BreakBlockEvent breaking = new BreakBlockEvent(breaker.level(), pos, grass, breaker);
        breaking.setCanceled(cancelled);
        post(breaking);
        List<ItemEntity> drops = new ArrayList<>();
        post(new BlockDropsEvent(breaker.level(), pos, grass, drops, breaker, breaker.getMainHandItem()));
        return drops;
    }

    @Test
    void plantFibersDropOnlyForBareHandedSurvivalPlayers() {
        List<ItemEntity> drops = breakGrass(player, false);
        assertEquals(1, drops.size());
        Item fibers = drops.get(0).getItem().getItem();
        assertEquals(DtcAusruestung.id("plant_fibers"), BuiltInRegistries.ITEM.getKey(fibers));
        assertEquals("item.b7_gear.plant_fibers.usage", new ItemStack(fibers).get(DataComponents.LORE).lines().get(0).key());
        assertTrue(breakGrass(player, true).isEmpty());
        FakePlayer fake = new FakePlayer(game.level);
        game.server.getPlayerList().placeNewPlayer(new Object(), fake);
        assertTrue(breakGrass(fake, false).isEmpty());
        player.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
        assertTrue(breakGrass(player, false).isEmpty());
        player.gameMode.changeGameModeForPlayer(GameType.SURVIVAL);
        player.setItemSlot(MAINHAND, stack("machete"));
        assertTrue(breakGrass(player, false).isEmpty());
    }

    @Test
    void stoneAxeMinesTheSevenStonesAndKeepsItsAxeRule() {
        var tool = stack("stone_axe").get(DataComponents.TOOL);
        for (Block stone : List.of(Blocks.STONE, Blocks.DEEPSLATE, Blocks.ANDESITE, Blocks.DIORITE, Blocks.GRANITE, Blocks.TUFF, Blocks.CALCITE))
            assertEquals(2, tool.getMiningSpeed(stone.defaultBlockState()));
        assertEquals(4, tool.getMiningSpeed(Blocks.OAK_LOG.defaultBlockState()));
        assertEquals(1, tool.getMiningSpeed(Blocks.SHORT_GRASS.defaultBlockState()));
        assertEquals(Optional.of(true), tool.rules().get(1).correctForDrops());
    }

    @Test
    void armorSpecials() {
        wear(player, "ghillie_hood", "ghillie_jacket", "ghillie_pants");
        assertEquals(0.7, post(new LivingEvent.LivingVisibilityEvent(player)).getVisibilityModifier(), 1e-9);
        player.setShiftKeyDown(true);
        assertEquals(0.525, post(new LivingEvent.LivingVisibilityEvent(player)).getVisibilityModifier(), 1e-9);

        assertTrue(player.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0)));
        mob.setItemSlot(HEAD, stack("gas_mask"));
        assertFalse(mob.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0)));
        mob.setItemSlot(CHEST, stack("gas_mask"));
        mob.setItemSlot(HEAD, ItemStack.EMPTY);
        assertTrue(mob.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0)));

        wear(mob, "fire_helmet", "fire_jacket", "fire_pants", "fire_boots");
        assertEquals(4.5, hit(mob, 10, DamageTypeTags.IS_FIRE), 1e-5);
        assertEquals(10, hit(mob, 10, DamageTypeTags.IS_FALL));
    }

    static float hit(LivingEntity victim, float amount, net.minecraft.tags.TagKey<DamageType> type) {
        return post(new LivingIncomingDamageEvent(victim, new DamageContainer(new DamageSource(null, null, null, type), amount))).getAmount();
    }

    @Test
    void nightVisionGogglesKeepAnAmbientEffectUntilTakenOff() {
        player.setItemSlot(HEAD, stack("night_vision_goggles"));
        for (int i = 0; i < 40; i++) player.tick();
        assertTrue(player.getEffect(MobEffects.NIGHT_VISION).isAmbient());
        post(new LivingEquipmentChangeEvent(player, HEAD, stack("night_vision_goggles"), ItemStack.EMPTY));
        assertFalse(player.hasEffect(MobEffects.NIGHT_VISION));
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 3600, 0));
        for (int i = 0; i < 40; i++) player.tick();
        post(new LivingEquipmentChangeEvent(player, HEAD, stack("night_vision_goggles"), ItemStack.EMPTY));
        assertTrue(player.hasEffect(MobEffects.NIGHT_VISION));
    }

    @Test
    void explosiveArrowBlastsInsteadOfHittingAndPiercingArrowHalvesArmor() {
        game.level.setBlockAndUpdate(new BlockPos(0, 1, 3), Blocks.STONE.defaultBlockState());
        AbstractArrow arrow = ((ArrowItem) stack("explosive_arrow").getItem()).createArrow(game.level, stack("explosive_arrow"), player);
        arrow.setDeltaMovement(new Vec3(0, 0, 2));
        game.level.addFreshEntity(arrow);
        arrow.tick();
        arrow.tick();
        assertTrue(arrow.isRemoved());
        Level.Explosion blast = (Level.Explosion) game.level.happened.get(0);
        assertEquals(List.of(2.2f, false, Level.ExplosionInteraction.NONE, arrow), List.of(blast.power(), blast.fire(), blast.interaction(), blast.source()));

        AbstractArrow piercing = ((ArrowItem) stack("piercing_arrow").getItem()).createArrow(game.level, stack("piercing_arrow"), player);
        for (AbstractArrow shot : List.of(piercing, arrow)) {
            var container = new DamageContainer(new DamageSource(shot, player, null, DamageTypeTags.IS_PROJECTILE), 6);
            post(new LivingIncomingDamageEvent(mob, container));
            assertEquals(shot == piercing ? 3.2f : 8, container.modifyReduction(DamageContainer.Reduction.ARMOR, 8), 1e-5);
        }
    }

    void melee(LivingEntity victim, String weapon, double roll) {
        game.level.random = () -> roll;
        player.setItemSlot(MAINHAND, stack(weapon));
        post(new LivingDamageEvent.Post(victim, new DamageSource(player, player, player.getMainHandItem()), 5));
    }

    @Test
    void macheteBleedsMobsUpToAmplifierTwoAndStunBatonStuns() {
        melee(mob, "machete", 0.26);
        assertFalse(mob.hasEffect(ModEffects.BLEEDING));
        for (int amplifier : new int[] {0, 1, 2, 2}) {
            melee(mob, "machete", 0.24);
            assertEquals(amplifier, mob.getEffect(ModEffects.BLEEDING).getAmplifier());
        }
        melee(mob, "stun_baton", 0.99);
        assertEquals(2, mob.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertEquals(40, mob.getEffect(MobEffects.WEAKNESS).getDuration());
        assertTrue(game.level.happened.containsAll(List.of(net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK, net.minecraft.sounds.SoundEvents.BEE_STING)));
    }

    void playerHit(double roll, float dealt, net.minecraft.tags.TagKey<DamageType> type) {
        game.level.random = () -> roll;
        post(new LivingDamageEvent.Post(player, new DamageSource(null, null, null, type), dealt));
    }

    @Test
    void playersBleedBySourceAsConfigured() {
        playerHit(0.34, 2, DamageTypeTags.IS_PROJECTILE);
        assertFalse(player.hasEffect(ModEffects.BLEEDING));
        playerHit(0.34, 2, DamageTypeTags.IS_EXPLOSION);
        assertEquals(400, player.getEffect(ModEffects.BLEEDING).getDuration());
        player.removeEffect(ModEffects.BLEEDING);
        WastelandConfig.PLAYER_BLEEDING.set(false);
        playerHit(0, 2, DamageTypeTags.IS_EXPLOSION);
        WastelandConfig.PLAYER_BLEEDING.set(true);
        assertFalse(player.hasEffect(ModEffects.BLEEDING));
    }

    @Test
    void fallsSprainOrFractureByDamageAndPainkillersRelieveTheWorst() {
        playerHit(0.1, 3.9f, DamageTypeTags.IS_FALL);
        assertFalse(player.hasEffect(ModEffects.SPRAIN));
        playerHit(0.49, 4, DamageTypeTags.IS_FALL);
        assertTrue(player.hasEffect(ModEffects.SPRAIN));
        playerHit(0.54, 8, DamageTypeTags.IS_FALL);
        assertTrue(player.hasEffect(ModEffects.FRACTURE) && !player.hasEffect(ModEffects.SPRAIN));
        assertEquals(0.1 * 0.65, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        player.addEffect(new MobEffectInstance(ModEffects.PAINKILLER, 100, 0));
        for (int i = 0; i < 20; i++) player.tick();
        assertEquals(0.1 * 0.65 * 1.15, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        player.removeEffect(ModEffects.PAINKILLER);
        for (int i = 0; i < 20; i++) player.tick();
        assertEquals(0.1 * 0.65, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void bleedingHurtsFasterPerAmplifier() {
        mob.addEffect(new MobEffectInstance(ModEffects.BLEEDING, 81, 0));
        for (int i = 0; i < 80; i++) mob.tick();
        assertEquals(18, mob.getHealth());
        mob.addEffect(new MobEffectInstance(ModEffects.BLEEDING, 81, 2));
        for (int i = 0; i < 80; i++) mob.tick();
        assertEquals(10, mob.getHealth());
    }

    @Test
    void dtcCoreBridge() {
        MobEffect poisoning = new MobEffect();
        BuiltInRegistries.MOB_EFFECT.register(net.minecraft.resources.Identifier.fromNamespaceAndPath("b7_core", "food_poisoning"), poisoning);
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
        game.level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState());
        player.setPos(new Vec3(0.5, 1, 0.5));
        player.setXRot(90);
        for (String bomb : List.of("molotov", "pipe_bomb")) {
            player.setItemSlot(MAINHAND, stack(bomb));
            player.getMainHandItem().getItem().use(game.level, player, InteractionHand.MAIN_HAND);
            assertTrue(player.getMainHandItem().isEmpty());
            ThrownExplosive thrown = (ThrownExplosive) game.level.getAllEntities().get(1);
            assertSame(ModItems.byId(bomb).get(), thrown.getItem().getItem());
            thrown.tick();
            thrown.tick();
            assertTrue(thrown.isRemoved());
        }
        assertEquals(List.of(true, false), game.level.happened.stream().map(blast -> ((Level.Explosion) blast).fire()).toList());
    }
}
