// Game stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
public final class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute(1)), MOVEMENT_SPEED = Holder.direct(new Attribute(0.1));
}
