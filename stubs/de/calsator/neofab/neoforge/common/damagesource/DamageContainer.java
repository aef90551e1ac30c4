// Loader stand-in.
package de.calsator.neofab.neoforge.common.damagesource;

import java.util.*;
import net.minecraft.world.damagesource.*;

public class DamageContainer {
    public enum Reduction { ARMOR }
    public interface IReductionFunction { float modify(DamageContainer container, float reduction); }

    private final DamageSource source;
    private float newDamage;
    private final Map<Reduction, List<IReductionFunction>> modifiers = new EnumMap<>(Reduction.class);

    public DamageContainer(DamageSource source, float amount) { this.source = source; newDamage = amount; }
    public DamageSource getSource() { return source; }
    public float getNewDamage() { return newDamage; }
    public void setNewDamage(float damage) { newDamage = damage; }
    public void addModifier(Reduction type, IReductionFunction function) { modifiers.computeIfAbsent(type, t -> new ArrayList<>()).add(function); }

    // What is left of a reduction after its modifiers, as the game asks when it applies it.
    public float modifyReduction(Reduction type, float reduction) {
        for (IReductionFunction function : modifiers.getOrDefault(type, List.of())) reduction = function.modify(this, reduction);
        return reduction;
    }
}
