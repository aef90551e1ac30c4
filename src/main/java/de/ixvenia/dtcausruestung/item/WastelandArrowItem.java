/*
 * Arrow item holding one ammo definition; of() maps a stack back to it, or to null for any other
 * item, so impact code can tell explode from pierce.
 */
package de.ixvenia.dtcausruestung.item;

import de.ixvenia.dtcausruestung.content.*;

import net.minecraft.world.item.*;

/** The fired arrow keeps its stack, so the def is found again on impact. */
public class WastelandArrowItem extends ArrowItem {
    private final WastelandCatalog.AmmoDef def;

    public WastelandArrowItem(WastelandCatalog.AmmoDef def, Properties properties) {
        super(properties);
        this.def = def;
    }

    public static WastelandCatalog.AmmoDef of(ItemStack stack) {
        return stack.getItem() instanceof WastelandArrowItem arrow ? arrow.def : null;
    }
}
