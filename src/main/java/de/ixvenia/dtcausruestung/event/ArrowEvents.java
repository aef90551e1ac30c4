package de.ixvenia.dtcausruestung.event;

import de.calsator.neofab.neoforge.common.damagesource.DamageContainer;
import de.calsator.neofab.neoforge.event.entity.ProjectileImpactEvent;
import de.calsator.neofab.neoforge.event.entity.living.LivingIncomingDamageEvent;
import de.ixvenia.dtcausruestung.content.WastelandCatalog;
import de.ixvenia.dtcausruestung.item.WastelandArrowItem;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;

/**
 * Special arrow effects:
 * - "explode": the arrow is removed and detonates at the impact point;
 * - "pierce": the armor reduction on incoming arrow damage is scaled down
 *   through a {@link DamageContainer.Reduction} ARMOR modifier.
 */
public final class ArrowEvents {

    /** Share of the normal armor reduction left against piercing arrows. */
    private static final float ARMOR_LEFT = 0.4f;
    /**
     * Explosion power passed to level.explode, with no fire and no block damage.
     */
    private static final float BLAST_RADIUS = 2.2f;

    private ArrowEvents() {
    }

    public static void install(IEventBus bus) {
        bus.addListener(ProjectileImpactEvent.class, ArrowEvents::impact);
        bus.addListener(LivingIncomingDamageEvent.class, ArrowEvents::incoming);
    }

    /** The ammo def a wasteland arrow was built from, else null. */
    private static WastelandCatalog.AmmoDef ammo(Object arrowEntity) {
        // A wasteland arrow is recognized by the stack it was fired from. Null or non-arrow direct
        // entities give null.
        return arrowEntity instanceof AbstractArrow arrow
                ? WastelandArrowItem.of(arrow.getPickupItemStackOrigin())
                : null;
    }

    private static void impact(ProjectileImpactEvent event) {
        // The isRemoved check skips arrows already discarded by an earlier impact.
        if (!(event.getProjectile() instanceof AbstractArrow arrow) || arrow.isRemoved()) {
            return;
        }
        if (!(arrow.level() instanceof ServerLevel level)) {
            return;
        }
        WastelandCatalog.AmmoDef def = ammo(arrow);
        if (def == null || !"explode".equals(def.effect())) {
            return;
        }
        Vec3 at = event.getRayTraceResult().getLocation();
        // Cancelling stops the normal arrow hit, so the blast replaces the arrow damage rather
        // than adding to it.
        event.setCanceled(true);
        arrow.discard();
        // The arrow is passed as the explosion's source entity even though it is already
        // discarded.
        level.explode(arrow, at.x, at.y, at.z, BLAST_RADIUS, false, Level.ExplosionInteraction.NONE);
    }

    private static void incoming(LivingIncomingDamageEvent event) {
        WastelandCatalog.AmmoDef def = ammo(event.getSource().getDirectEntity());
        if (def == null || !"pierce".equals(def.effect())) {
            return;
        }
        // Scales only the armor part of the reduction. Example: if armor would absorb 8, only 3.2
        // is absorbed.
        event.getContainer().addModifier(DamageContainer.Reduction.ARMOR,
                (container, reduction) -> reduction * ARMOR_LEFT);
    }
}
