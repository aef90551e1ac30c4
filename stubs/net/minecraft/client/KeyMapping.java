// Game stand-in: presses count while its context is active.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import de.calsator.neofab.neoforge.client.settings.*;
import net.minecraft.resources.*;
import lombok.*;
@RequiredArgsConstructor
public class KeyMapping {
    public record Category(Identifier id) {}
    private final String name;
    private final IKeyConflictContext context;
    private final InputConstants.Type type;
    private final int key;
    private final Category category;
    @Getter private boolean down;
    private int clicks;
    public void setDown(boolean down) {
        // Vanilla setDown only stores the flag; here each press in an active context also counts a
        // click.
        if (down && !this.down && context.isActive()) clicks++;
        this.down = down;
    }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    @Override public String toString() { return name + " (" + type + " " + key + ") in " + category.id(); }
}
