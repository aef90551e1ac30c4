// Game stand-in.
package net.minecraft.tags;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
public final class DamageTypeTags {
    public static final TagKey<DamageType> IS_FIRE = tag("is_fire"), BYPASSES_ARMOR = tag("bypasses_armor"),
            IS_PROJECTILE = tag("is_projectile"), IS_EXPLOSION = tag("is_explosion"), IS_FALL = tag("is_fall");
    /**
     * Built with a null registry, where the game's tags name the damage type registry.
     */
    private static TagKey<DamageType> tag(String name) { return new TagKey<>(null, Identifier.withDefaultNamespace(name)); }
}
