/*
 * A thrown bomb projectile and the item that throws it. Thrower spawns the projectile only on the
 * server, from the player's eyes along their view, and uses up one item on both sides unless the
 * player has infinite materials. On any hit the projectile explodes at the hit point on the
 * server, with or without fire as its type was built, then removes itself.
 */
package de.ixvenia.dtcausruestung.entity;

import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** A thrown molotov (blast with fire) or pipe bomb (blast only); neither breaks blocks. */
public class ThrownExplosive extends Projectile {
    private final boolean fire;
    /**
     * Only a one-item copy is kept, so later shrinking the thrower's stack leaves it unchanged.
     */
    private ItemStack item = ItemStack.EMPTY;

    public ThrownExplosive(Level level, boolean fire) {
        super(level);
        this.fire = fire;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack stack) {
        item = stack.copyWithCount(1);
    }

    @Override
    protected void onHit(HitResult hit) {
        if (level() instanceof ServerLevel level) {
            // Power 2, and ExplosionInteraction.NONE leaves blocks unharmed.
            level.explode(this, hit.getLocation().x, hit.getLocation().y, hit.getLocation().z, 2, fire, Level.ExplosionInteraction.NONE);
        }
        // Runs on both sides, so a client copy also disappears on impact.
        discard();
    }

    public static class Thrower extends Item {
        private final Supplier<EntityType<ThrownExplosive>> type;

        public Thrower(Supplier<EntityType<ThrownExplosive>> type, Properties properties) {
            super(properties);
            this.type = type;
        }

        @Override
        public InteractionResult use(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.getItemInHand(hand);
            if (level instanceof ServerLevel) {
                ThrownExplosive thrown = type.get().create(level);
                thrown.setOwner(player);
                thrown.setItem(stack);
                thrown.setPos(player.getEyePosition());
                // Zero roll offset, speed 1.5 and inaccuracy 1.
                thrown.shootFromRotation(player, player.getXRot(), player.getYRot(), 0, 1.5f, 1);
                level.addFreshEntity(thrown);
            }
            if (!player.hasInfiniteMaterials()) stack.shrink(1);
            return InteractionResult.SUCCESS;
        }
    }
}
