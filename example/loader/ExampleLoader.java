/*
 * Drives the mod through the start-up steps a loader would perform, then turns what ended up
 * registered into one text report. load picks Fabric, Forge or NeoForge from its argument. Each
 * branch constructs the mod its own way and posts the registration events in a fixed order. It
 * also leaves behind tabEvent, the loader's way of letting mods add items to a creative tab, and
 * the client renderer events to post later. The report walks the built-in registries: mod blocks,
 * each creative tab's items, spawns per biome, and for each entity type its health, spawn
 * placement and renderer. JobsTest compares the returned string with loaded.txt.
 */
package loader;

import com.altetro.insectsmod.platform.forge.*;
import com.altetro.insectsmod.platform.neoforge.*;
import com.google.gson.*;

import java.util.*;
import java.util.function.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

// Plays a loader on a client: loads the mod, fires what the loader fires next and prints what the mod gave. Once a JVM.
public class ExampleLoader {
    /**
     * This namespace finds the mod in a manifest and filters every id list in the report, so ids
     * from other namespaces never appear.
     */
    public static final String MOD_ID = "insectsmod";
    /**
     * On the Forge and NeoForge buses each registry gets one RegisterEvent, in this list order:
     * blocks, then entity types, items and tabs.
     */
    public static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB);
    /**
     * The biomes reported, in this order; each is looked up in the minecraft namespace.
     */
    public static final List<String> BIOMES = List.of("plains", "forest", "flower_forest", "jungle", "desert");

    public static void main(String[] args) throws Exception {
        // The loader name is the first argument; with no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        System.out.print(load(args[0]));
    }

    public static String load(String loader) throws Exception {
        // The Fabric branch keeps these defaults, so nothing is posted after the report because
        // Fabric's client entrypoints have already run.
        Consumer<Event> post = event -> { };
        List<Event> client = List.of();
        // Every branch assigns this except the last, which throws, so it is always set by the time
        // the tabs are reported.
        BiConsumer<ResourceKey<CreativeModeTab>, CreativeModeTab.Output> tabEvent;
        if (loader.equals("fabric")) {
            JsonObject entrypoints = JsonParser.parseString(read("fabric.mod.json")).getAsJsonObject().getAsJsonObject("entrypoints");
            // Each main entrypoint class is built with its no-argument constructor and initialised
            // before any client entrypoint runs.
            for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
            // A Fabric tab is filled by running every listener registered for that tab's key on
            // the shared output.
            tabEvent = (tab, output) -> CreativeModeTabEvents.modifyOutputEvent(tab).listeners.forEach(listener -> listener.modifyOutput(output));
        } else if (loader.equals("forge") && read("META-INF/mods.toml").contains(MOD_ID)) {
            // The client side is set before the mod is constructed.
            net.minecraftforge.fml.loading.FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
            new LittleCrittersModForge();
            // The bus is taken from the loading context after construction, and the registry,
            // attribute and spawn-placement events are posted on it in that sequence.
            var bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
            REGISTRIES.forEach(registry -> bus.post(new net.minecraftforge.registries.RegisterEvent(registry)));
            bus.post(new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
            bus.post(new net.minecraftforge.event.entity.SpawnPlacementRegisterEvent());
            tabEvent = (tab, output) -> bus.post(new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(tab, output));
            // Layer definitions are listed before renderers, so when these are posted later the
            // layers event fires first.
            client = List.of(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions(), new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
            post = bus::post;
        } else if (loader.equals("neoforge") && read("META-INF/neoforge.mods.toml").contains(MOD_ID)) {
            // NeoForge gets a new bus, which is handed to both the common and the client mod
            // constructors before the same kinds of events as Forge are posted.
            IEventBus bus = BusBuilder.builder().build();
            new LittleCrittersModNeoForge(bus);
            new LittleCrittersModClientNeoForge(bus);
            REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
            bus.post(new EntityAttributeCreationEvent());
            bus.post(new RegisterSpawnPlacementsEvent());
            tabEvent = (tab, output) -> bus.post(new BuildCreativeModeTabContentsEvent(tab, output));
            client = List.of(new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers());
            post = bus::post;
        } else {
            // For example, load("quilt") throws with the message "No insectsmod for quilt".
            throw new IllegalArgumentException("No " + MOD_ID + " for " + loader);
        }

        StringBuilder out = new StringBuilder("blocks: " + ids(BuiltInRegistries.BLOCK.registryKeySet()));
        // Each tab: its own items, then the loader event's
        List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>();
        // The registry's keys come back untyped, so each is recreated as a creative-tab key from
        // its location.
        BuiltInRegistries.CREATIVE_MODE_TAB.registryKeySet().forEach(key -> tabs.add(ResourceKey.create(Registries.CREATIVE_MODE_TAB, key.location())));
        // The spawn-eggs tab is added by key; if the registry lacks it, tab is null below and only
        // the loader event fills it.
        tabs.add(CreativeModeTabs.SPAWN_EGGS);
        for (ResourceKey<CreativeModeTab> key : tabs) {
            List<ResourceKey<?>> items = new ArrayList<>();
            // Records each offered item as an item key; ids later drops any outside the mod's
            // namespace, so vanilla tab contents never show.
            CreativeModeTab.Output output = item -> items.add(ResourceKey.create(Registries.ITEM, BuiltInRegistries.ITEM.getKey(item.asItem())));
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key);
            out.append("\ntab ").append(key.location());
            if (tab != null) {
                out.append(" \"").append(tab.getDisplayName().getString()).append("\", icon ").append(BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
                // The tab's own contents are gathered first and the loader event then appends to
                // the same list, so the event's items follow them.
                tab.buildContents(output);
            }
            tabEvent.accept(key, output);
            // A finished line reads: tab <id> "<name>", icon <item id>: <path>, <path>.
            out.append(": ").append(ids(items));
        }
        for (String biome : BIOMES) {
            out.append("\nspawns in ").append(biome).append(": ").append(spawns(loader, biome));
        }

        // Renderer events are posted only now, after the registry part of the report is done; for
        // Fabric this posts nothing.
        client.forEach(post);
        Map<EntityType<?>, MobRenderer<?, ?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(LayerDefinitions.createRoots()));
        // Every registered entity type gets a line with its default max health, its spawn
        // placement type and its renderer description.
        for (ResourceKey<?> key : BuiltInRegistries.ENTITY_TYPE.registryKeySet()) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(key);
            out.append("\n").append(type).append(": max health ").append(DefaultAttributes.getSupplier(type).getValue(Attributes.MAX_HEALTH))
                    .append(", spawns ").append(SpawnPlacements.getPlacementType(type)).append(", ").append(describe(renderers.get(type)));
        }
        // The trailing newline ends the last entity line.
        return out.append("\n").toString();
    }

    // Fabric's from code, else the mod's biome modifiers
    private static List<String> spawns(String loader, String biome) {
        // Fabric entries registered in code are listed first, then one entry for each matching
        // biome-modifier file.
        List<String> spawns = new ArrayList<>();
        ResourceKey<net.minecraft.world.level.biome.Biome> key = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(biome));
        // Each Fabric spawn whose selector accepts the biome key is written as "type category
        // weight min-max".
        BiomeModifications.SPAWNS.stream().filter(spawn -> spawn.selector().test(key)).forEach(spawn ->
                spawns.add(spawn.type() + " " + spawn.category() + " " + spawn.weight() + " " + spawn.minGroupSize() + "-" + spawn.maxGroupSize()));
        for (ResourceKey<?> type : BuiltInRegistries.ENTITY_TYPE.registryKeySet()) {
            // Looks for one modifier for each entity type. Under NeoForge a type with path mantis
            // reads data/insectsmod/neoforge/biome_modifier/mantis.json, and a type with no file
            // gives null and is skipped.
            JsonObject modifier = GsonHelper.parseResource("data/" + MOD_ID + "/" + loader + "/biome_modifier/" + type.location().path() + ".json");
            // The modifier type must be the loader's own add_spawns. The biome test searches the
            // biomes JSON text for the quoted id, so "minecraft:forest" does not match
            // "minecraft:flower_forest".
            if (modifier != null && modifier.get("type").getAsString().equals(loader + ":add_spawns") && modifier.get("biomes").toString().contains("\"minecraft:" + biome + "\"")) {
                JsonObject spawner = modifier.getAsJsonObject("spawners");
                // spawners is read as a single object, and the spawned type comes from its type
                // field, not from the file name.
                EntityType<?> spawned = BuiltInRegistries.ENTITY_TYPE.getValue(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.tryParse(spawner.get("type").getAsString())));
                // weight, minCount and maxCount are printed as raw JSON, while the category comes
                // from the entity type itself.
                spawns.add(spawned + " " + spawned.getCategory() + " " + spawner.get("weight") + " " + spawner.get("minCount") + "-" + spawner.get("maxCount"));
            }
        }
        // When nothing matches this is empty and prints as [].
        return spawns;
    }

    private static <S extends LivingEntityRenderState> String describe(MobRenderer<?, S, ?> renderer) {
        // The texture is requested for a freshly created render state, so it is the renderer's
        // default texture.
        Identifier texture = renderer.getTextureLocation(renderer.createRenderState());
        // An identifier ns:p is looked up on the classpath as /assets/ns/p.
        boolean shipped = ExampleLoader.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        // Reports the renderer class, the model class, the model root's string form and the
        // texture, marked (missing) when no such resource exists.
        return renderer.getClass().getSimpleName() + ", " + renderer.getModel().getClass().getSimpleName() + " " + renderer.getModel().root() + ", " + texture + (shipped ? "" : " (missing)");
    }

    // The mod's ids, in registration order
    private static String ids(Collection<ResourceKey<?>> keys) {
        // Keeps only insectsmod ids and joins their paths with commas; with none, the result is an
        // empty string.
        return String.join(", ", keys.stream().map(ResourceKey::location).filter(id -> id.namespace().equals(MOD_ID)).map(Identifier::path).toList());
    }

    private static String read(String resource) throws Exception {
        var in = ExampleLoader.class.getResourceAsStream("/" + resource);
        // An absent resource reads as the empty string; the bytes of a present one are decoded
        // with the platform default charset.
        return in == null ? "" : new String(in.readAllBytes());
    }
}
