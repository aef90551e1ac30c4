// Loader stand-in: starts the mod from its compiled classes and prints what it registers.
package de.calsator.neofab.fml;
import com.google.gson.*;
import de.calsator.neofab.api.distmarker.*;
import de.calsator.neofab.fml.common.*;
import de.calsator.neofab.fml.event.IModBusEvent;
import de.calsator.neofab.neoforge.client.event.*;
import de.calsator.neofab.neoforge.client.extensions.common.*;
import de.calsator.neofab.neoforge.client.renderstate.*;
import de.calsator.neofab.neoforge.common.*;
import de.calsator.neofab.neoforge.event.*;
import de.calsator.neofab.neoforge.network.event.*;
import de.calsator.neofab.neoforge.network.registration.*;
import de.calsator.neofab.neoforge.registries.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import lombok.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.bus.api.*;
public final class Loader {
    private static final Map<Class<?>, Event> FIRED = new HashMap<>();
    private static IEventBus modBus;
    public static void main(String[] args) throws Exception { start(!List.of(args).contains("server")); }
    // The last event of a type that the loader fired, holding what was registered through it.
    public static <E extends Event> E fired(Class<E> type) { return (E) FIRED.get(type); }
    public static synchronized void start(boolean client) throws Exception {
        if (modBus != null) return;
        if (client) new Minecraft();
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        Path root = Path.of(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> files;
        try (var walk = Files.walk(root)) {
            files = walk.map(p -> root.relativize(p).toString().replace('\\', '/')).toList();
        }
        for (String file : files) {
            if (!file.endsWith(".class")) continue;
            Class<?> type = Class.forName(file.replace(".class", "").replace('/', '.'), false, Loader.class.getClassLoader());
            // A static @SubscribeEvent method goes on the mod bus for a mod-bus event, else on the game bus.
            for (Method method : type.isAnnotationPresent(EventBusSubscriber.class) ? type.getMethods() : new Method[0]) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe == null || !Modifier.isStatic(method.getModifiers())) continue;
                Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
                (IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS).addListener(subscribe.priority(), event, e -> invoke(method, e));
            }
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) continue;
            ModList.get().loaded.add(mod.value());
            // The mod class needs a public constructor taking exactly an IEventBus and a Dist,
            // whereas FML also accepts other parameter sets, such as one with a ModContainer.
            type.getConstructor(IEventBus.class, Dist.class).newInstance(modBus, client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
            print("mod", List.of(mod.value()));
        }
        for (var registry : BuiltInRegistries.ALL) {
            fire(new RegisterEvent(registry));
            print(registry.key().identifier().path(), registry.keySet().stream().filter(id -> ModList.get().isLoaded(id.namespace())).toList());
        }
        fire(new ModifyDefaultComponentsEvent());
        // data/NAMESPACE/tags/item/NAME.json holds {"values": ["namespace:item", ...]}.
        for (String file : files) {
            if (!file.matches("data/.*/tags/item/.*\\.json")) continue;
            // Only the first folder under item becomes the tag name, while vanilla tag names may
            // span nested folders.
            String[] path = file.replace(".json", "").split("/");
            var tag = BuiltInRegistries.ITEM.tag(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(path[1], path[4])));
            // Every value must name a registered item, because "#" tag references, optional
            // entries and "replace", which vanilla tag files allow, are not read here.
            for (JsonElement value : JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject().getAsJsonArray("values"))
                tag.add(BuiltInRegistries.ITEM.getOptional(Identifier.parse(value.getAsString())).orElseThrow());
            print("item tag " + path[1] + ":" + path[4], tag);
        }
        for (Identifier tab : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
            print("tab " + tab, fire(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab))).contents);
        fire(new RegisterPayloadHandlersEvent());
        print("payload to client", PayloadRegistrar.TO_CLIENT.keySet());
        print("payload to server", PayloadRegistrar.TO_SERVER.keySet());
        if (!client) return;
        var keys = fire(new RegisterKeyMappingsEvent());
        print("key category", keys.categories);
        print("key mapping", keys.mappings);
        fire(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, renderer) ->
                print("renderer", List.of(BuiltInRegistries.ENTITY_TYPE.getKey(type) + " " + renderer.create(null).getClass().getSimpleName())));
        fire(new RegisterRangeSelectItemModelPropertyEvent());
        fire(new RegisterClientExtensionsEvent());
        fire(new RegisterItemDecorationsEvent());
        fire(new RegisterRenderStateModifiersEvent());
    }
    @SneakyThrows
    private static void invoke(Method method, Event event) { method.invoke(null, event); }
    private static <E extends Event> E fire(E event) {
        FIRED.put(event.getClass(), modBus.post(event));
        return event;
    }
    private static void print(String kind, Collection<?> things) { things.forEach(thing -> System.out.println("[loader] " + kind + ": " + thing)); }
}
