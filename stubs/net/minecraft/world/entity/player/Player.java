// Game stand-in: each tick ends with the player tick event.
package net.minecraft.world.entity.player;
import de.calsator.neofab.neoforge.common.NeoForge;
import de.calsator.neofab.neoforge.event.tick.PlayerTickEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;
import lombok.Getter;
public abstract class Player extends Avatar {
    @Getter private final Inventory inventory = new Inventory();
    protected Player(Level level) { super(level); }
    /**
     * Always survival here, so the creative and spectator checks are always false.
     */
    protected GameType gameType() { return GameType.SURVIVAL; }
    public boolean isCreative() { return gameType() == GameType.CREATIVE; }
    public boolean isSpectator() { return gameType() == GameType.SPECTATOR; }
    public boolean hasInfiniteMaterials() { return isCreative(); }
    public boolean isFakePlayer() { return false; }
    public double entityInteractionRange() { return 3; }
    public boolean isWithinBlockInteractionRange(BlockPos pos, double bonus) { return getEyePosition().distanceToSqr(Vec3.atCenterOf(pos)) < Math.pow(4.5 + bonus, 2); }
    @Override public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getItem(inventory.getSelectedSlot()) : super.getItemBySlot(slot); }
    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), stack);
        else super.setItemSlot(slot, stack);
    }
    @Override
    public void tick() {
        super.tick();
        // Only the post event is sent here, while NeoForge also posts a pre event before the tick.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
