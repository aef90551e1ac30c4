/*
 * Armour item tied to one catalog entry: the constructor makes it equippable in that entry's slot,
 * and special() reads the entry's special tag from any stack, giving null for other items.
 */
package de.ixvenia.dtcausruestung.item;

import de.ixvenia.dtcausruestung.content.*;

import net.minecraft.world.item.*;

public class WastelandArmorItem extends Item {
    private final WastelandCatalog.Armor def;

    public WastelandArmorItem(WastelandCatalog.Armor def, Properties properties) {
        super(properties.humanoidArmor(def.slot()));
        this.def = def;
    }

    public static String special(ItemStack stack) {
        return stack.getItem() instanceof WastelandArmorItem armor ? armor.def.special() : null;
    }
}
