/*
 * Plain melee item whose only addition is its catalog Weapon spec, read back through spec() for
 * bleed and stun handling.
 */
package de.ixvenia.dtcausruestung.item;

import de.ixvenia.dtcausruestung.content.*;

import net.minecraft.world.item.*;

public class WastelandWeaponItem extends Item {
    private final WastelandCatalog.Weapon spec;

    public WastelandWeaponItem(WastelandCatalog.Weapon spec, Properties properties) {
        super(properties);
        this.spec = spec;
    }

    public WastelandCatalog.Weapon spec() {
        return spec;
    }
}
