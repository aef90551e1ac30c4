// Loader stand-in.
package de.calsator.neofab.neoforge.client.event;
import com.mojang.serialization.*;
import de.calsator.neofab.fml.event.*;
import java.util.*;
import net.minecraft.client.renderer.item.properties.numeric.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
public class RegisterRangeSelectItemModelPropertyEvent extends Event implements IModBusEvent {
    public final Map<Identifier, MapCodec<? extends RangeSelectItemModelProperty>> properties = new LinkedHashMap<>();
    public void register(Identifier id, MapCodec<? extends RangeSelectItemModelProperty> codec) { properties.put(id, codec); }
}
