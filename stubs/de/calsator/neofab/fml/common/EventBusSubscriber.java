// Loader stand-in.
package de.calsator.neofab.fml.common;
import java.lang.annotation.*;
/**
 * There is no Dist filter, so subscribers load on both sides; NeoForge's annotation has one.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();
}
