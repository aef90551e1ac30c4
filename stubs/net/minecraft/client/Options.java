// Game stand-in.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import de.calsator.neofab.neoforge.client.settings.*;
import net.minecraft.resources.*;
public class Options {
    public final KeyMapping keyAttack = new KeyMapping("key.attack", KeyConflictContext.IN_GAME, InputConstants.Type.MOUSE, 0,
            new KeyMapping.Category(Identifier.withDefaultNamespace("gameplay")));
}
