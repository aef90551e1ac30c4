// Loader stand-in.
package de.calsator.neofab.neoforge.event.tick;
import lombok.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
@Getter @AllArgsConstructor
public abstract class PlayerTickEvent extends Event {
    private final Player entity;
    public static class Post extends PlayerTickEvent {
        public Post(Player player) { super(player); }
    }
}
