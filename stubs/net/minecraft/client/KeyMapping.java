// Game stand-in: presses count while its context is active.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import de.calsator.neofab.neoforge.client.settings.*;
import net.minecraft.resources.*;
import lombok.*;
public class KeyMapping {
    public record Category(Identifier id) {}
    private final String name;
    private final IKeyConflictContext context;
    private final Category category;
    @Getter private boolean down;
    private int clicks;
    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int key, Category category) {
        this.name = name; this.context = context; this.category = category;
    }
    public void setDown(boolean down) {
        if (down && !this.down && context.isActive()) clicks++;
        this.down = down;
    }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    @Override public String toString() { return name + " in " + category.id(); }
}
