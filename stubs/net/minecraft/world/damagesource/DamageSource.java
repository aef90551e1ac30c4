// Game stand-in.
package net.minecraft.world.damagesource;
import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public record DamageSource(Entity getDirectEntity, Entity getEntity, ItemStack getWeaponItem, Set<TagKey<DamageType>> tags) {
    @SafeVarargs
    public DamageSource(Entity direct, Entity causing, ItemStack weapon, TagKey<DamageType>... tags) { this(direct, causing, weapon, Set.of(tags)); }
    /**
     * Tags are passed in here, not read from a damage type.
     */
    public boolean is(TagKey<DamageType> tag) { return tags.contains(tag); }
}
