// Loader stand-in.
package de.calsator.neofab.zusatz;
import net.minecraft.core.component.*;
public final class Zusatz {
    public static <T> T builderGet(DataComponentMap.Builder builder, DataComponentType<T> type) { return (T) builder.map().get(type); }
}
