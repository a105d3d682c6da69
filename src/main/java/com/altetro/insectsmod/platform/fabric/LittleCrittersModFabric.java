/*
 * Runs common Fabric startup. It first runs the shared mod initialization with the Fabric
 * registrar and feeds the mod's creative-tab entries into Fabric tab events. It then gives each
 * critter entity type its default attributes. For the monarch and the mantis, it also adds ground
 * spawn rules and natural biome spawns. Default attributes are registered for every entity type
 * that the client renderer class also handles.
 */
package com.altetro.insectsmod.platform.fabric;

import com.altetro.insectsmod.LittleCritters;
import com.altetro.insectsmod.LittleCrittersMod;
import com.altetro.insectsmod.entity.Beemon;
import com.altetro.insectsmod.entity.Butterfly;
import com.altetro.insectsmod.entity.Ibat;
import com.altetro.insectsmod.entity.Mantis;
import com.altetro.insectsmod.entity.MantisDefensor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

public class LittleCrittersModFabric implements ModInitializer {

    @Override
    public void onInitialize()
    {
        // Runs first so that the shared code registers its content through the Fabric registrar
        // before any get() call on LittleCritters below.
        LittleCrittersMod.init(new FabricRegistrar());
        // Each item is added to its creative tab through the tab's output event.
        LittleCrittersMod.addToCreativeTabs((tab,item) -> {
            // The item supplier is resolved inside the listener, when the tab's contents are
            // built, rather than when the listener is added.
            CreativeModeTabEvents.modifyOutputEvent(tab).register((output) -> output.accept(item.get()));
        });

        // MONARCH
        FabricDefaultAttributeRegistry.register(LittleCritters.MONARCH_BUTTERFLY.get(), Butterfly.createAttributes());
        // Spawns must stand on the ground at the highest motion-blocking non-leaf block, and
        // checkGrassSpawn decides whether a given spot is allowed.
        SpawnPlacements.register(LittleCritters.MONARCH_BUTTERFLY.get(),
            SpawnPlacementTypes.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            LittleCritters::checkGrassSpawn);
        
        // Adds the monarch to flower forest creature spawns with weight 7, in groups of 2 to 3.
        BiomeModifications.addSpawn(
            BiomeSelectors.includeByKey(ResourceKey.create(Registries.BIOME, Identifier.tryParse("minecraft:flower_forest"))),
            MobCategory.CREATURE,
            LittleCritters.MONARCH_BUTTERFLY.get(),
            7, 2, 3
        );

        // The essenceless monarch shares the butterfly attributes but gets no spawn placement or
        // biome spawn here.
        FabricDefaultAttributeRegistry.register(LittleCritters.ESSENCELESS_MONARCH.get(), Butterfly.createAttributes());

        // MANTIS
        FabricDefaultAttributeRegistry.register(LittleCritters.MANTIS.get(), Mantis.createAttributes());
        SpawnPlacements.register(LittleCritters.MANTIS.get(),
            SpawnPlacementTypes.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            LittleCritters::checkGrassSpawn);

        // Mantis spawns in four vanilla biomes with weight 5, in groups of 2 to 30.
        BiomeModifications.addSpawn(
            BiomeSelectors.includeByKey(ResourceKey.create(Registries.BIOME, Identifier.tryParse("minecraft:jungle")),
                                        ResourceKey.create(Registries.BIOME, Identifier.tryParse("minecraft:flower_forest")),
                                        ResourceKey.create(Registries.BIOME, Identifier.tryParse("minecraft:plains")),
                                        ResourceKey.create(Registries.BIOME, Identifier.tryParse("minecraft:forest"))),
            MobCategory.CREATURE,
            LittleCritters.MANTIS.get(),
            5, 2, 30
        );

        // MANTIS DEFENSOR
        FabricDefaultAttributeRegistry.register(LittleCritters.MANTIS_DEFENSOR.get(), MantisDefensor.createAttributes());

        // BEEMON
        FabricDefaultAttributeRegistry.register(LittleCritters.BEEMON.get(), Beemon.createAttributes());

        // IBAT
        FabricDefaultAttributeRegistry.register(LittleCritters.IBAT.get(), Ibat.createAttributes());

    }
}
