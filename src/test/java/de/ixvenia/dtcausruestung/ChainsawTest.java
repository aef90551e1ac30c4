package de.ixvenia.dtcausruestung;

import static de.ixvenia.dtcausruestung.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import de.calsator.neofab.fml.Loader;
import de.calsator.neofab.neoforge.client.event.*;
import de.calsator.neofab.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import de.calsator.neofab.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import de.ixvenia.dtcausruestung.motor.ChainsawItem;
import de.ixvenia.dtcausruestung.registry.ModSounds;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.*;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ChainsawTest {
    final Game game = new Game();
    final ItemStack saw = stack("chainsaw"), fuelCan = stack("fuel_can");
    final LivingEntity mob = new LivingEntity(game.level) {};
    final KeyMapping attack = game.client.options.keyAttack, refuel = Loader.fired(RegisterKeyMappingsEvent.class).mappings.get(0);

    ChainsawTest() {
        post(new ClientPlayerNetworkEvent.LoggingOut());
        saw.set(ChainsawItem.FUEL.get(), 1);
        for (var player : List.of(game.player, game.local)) {
            player.getInventory().setItem(0, saw);
            player.getInventory().setItem(5, fuelCan);
        }
        mob.setPos(new Vec3(0, 0, 2));
        game.level.addFreshEntity(mob);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            post(new ClientTickEvent.Post());
            game.player.tick();
        }
    }

    List<String> sounds() {
        return game.client.getSoundManager().playing.stream().map(EntityBoundSoundInstance::getIdentifier).map(id -> id.path()).toList();
    }

    @Test
    void chainsawCutsRunsDryIsRefuelledAndCutsAgain() {
        tick(1);
        assertEquals(List.of("chainsaw.idle"), sounds());
        attack.setDown(true);
        assertTrue(post(new InputEvent.InteractionKeyMappingTriggered(attack, InteractionHand.MAIN_HAND)).isCanceled());
        tick(3);
        assertEquals(List.of("chainsaw.cut_entity"), sounds());
        assertEquals(8, mob.getHealth());
        float frame = Loader.fired(RegisterRangeSelectItemModelPropertyEvent.class).properties.values().stream()
                .map(codec -> ((RangeSelectItemModelProperty) codec.unit()).get(saw, game.clientLevel, game.local, 0)).findFirst().orElseThrow();
        assertTrue(frame >= 1 && frame <= 3);
        PoseStack pose = new PoseStack();
        assertTrue(Loader.fired(RegisterClientExtensionsEvent.class).items.get(saw.getItem()).applyForgeHandTransform(pose, game.local, HumanoidArm.RIGHT, saw, 0, 0, 0));
        assertNotEquals(new Matrix4f(), pose.last());
        AvatarRenderState state = new AvatarRenderState();
        Loader.fired(RegisterRenderStateModifiersEvent.class).avatarModifiers.get(0).accept(game.local, state);
        assertEquals(HumanoidModel.ArmPose.CROSSBOW_HOLD, state.rightArmPose);

        tick(17);
        assertEquals(0, ChainsawItem.fuel(saw));
        assertTrue(game.clientLevel.happened.contains(ModSounds.cue(ModSounds.Cue.FUEL_OUT)));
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
        game.level.setBlockAndUpdate(log, Blocks.OAK_LOG.defaultBlockState());
        attack.setDown(true);
        tick(10);
        assertEquals(List.of("chainsaw.cut_block"), sounds());
        assertTrue(game.level.getBlockState(log).isAir());
    }
}
