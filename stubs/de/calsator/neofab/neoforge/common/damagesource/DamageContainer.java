// Loader stand-in.
package de.calsator.neofab.neoforge.common.damagesource;
import java.util.*;
import lombok.*;
import net.minecraft.world.damagesource.DamageSource;
@Getter @AllArgsConstructor
public class DamageContainer {
    public enum Reduction { ARMOR }
    public interface IReductionFunction { float modify(DamageContainer container, float reduction); }
    private final DamageSource source;
    @Setter private float newDamage;
    private final List<IReductionFunction> armor = new ArrayList<>();
    /**
     * The type is ignored and all modifiers share one list; NeoForge keeps them per reduction
     * type.
     */
    public void addModifier(Reduction type, IReductionFunction function) { armor.add(function); }
    // What is left of the armor reduction after its modifiers, as the game asks when it applies it.
    public float modifyReduction(Reduction type, float reduction) {
        for (IReductionFunction function : armor) reduction = function.modify(this, reduction);
        return reduction;
    }
}
