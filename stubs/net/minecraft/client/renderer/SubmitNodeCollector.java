// Game stand-in: keeps the item stacks submitted.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.world.item.*;
public class SubmitNodeCollector {
    public final List<ItemStack> submitted = new ArrayList<>();
}
