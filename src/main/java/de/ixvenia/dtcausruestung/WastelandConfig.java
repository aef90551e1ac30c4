package de.ixvenia.dtcausruestung;

import de.calsator.neofab.neoforge.common.*;

public final class WastelandConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.ConfigValue<Double> BLEED_CHANCE_SCALE = BUILDER.defineInRange("bleedChanceScale", 1.0, 0, 10);
    public static final ModConfigSpec.ConfigValue<Boolean> PLAYER_BLEEDING = BUILDER.define("playerBleeding", true);
    public static final ModConfigSpec.ConfigValue<Boolean> FALL_INJURIES = BUILDER.define("fallInjuries", true);
    public static final ModConfigSpec.ConfigValue<Double> SPRAIN_MIN_DAMAGE = BUILDER.defineInRange("sprainMinDamage", 4.0, 0, 1024);
    public static final ModConfigSpec.ConfigValue<Double> FRACTURE_MIN_DAMAGE = BUILDER.defineInRange("fractureMinDamage", 8.0, 0, 1024);
    public static final ModConfigSpec SPEC = BUILDER.build();

    private WastelandConfig() {}
}
