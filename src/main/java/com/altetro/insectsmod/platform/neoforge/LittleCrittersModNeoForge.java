/*
 * Serves as the common entry point: it builds a NeoForge registrar, lets the shared mod code
 * register its content through it, and attaches the resulting deferred registers to the mod bus.
 * It then subscribes listeners that give every critter entity type its attribute set, set spawn
 * placement rules for the monarch and the mantis, and fill creative tabs.
 */
package com.altetro.insectsmod.platform.neoforge;

import com.altetro.insectsmod.LittleCritters;
import com.altetro.insectsmod.LittleCrittersMod;
import com.altetro.insectsmod.entity.Beemon;
import com.altetro.insectsmod.entity.Butterfly;
import com.altetro.insectsmod.entity.Ibat;
import com.altetro.insectsmod.entity.Mantis;
import com.altetro.insectsmod.entity.MantisDefensor;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@Mod("insectsmod")
public class LittleCrittersModNeoForge {
    public LittleCrittersModNeoForge(IEventBus modBus) {
        var registrar = new NeoForgeRegistrar();
        // init must run before register(modBus): only deferred registers already created when that
        // call runs are attached to the bus.
        LittleCrittersMod.init(registrar);
        registrar.register(modBus);
        modBus.addListener(this::onCreativeTabs);

        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.MONARCH_BUTTERFLY.get(), Butterfly.createAttributes().build()));
        // REPLACE overrides any placement already registered for the type; the monarch spawns on
        // the ground, at heights taken from the motion-blocking heightmap that ignores leaves, and
        // must pass checkGrassSpawn.
        modBus.addListener((RegisterSpawnPlacementsEvent event) -> event.register(LittleCritters.MONARCH_BUTTERFLY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LittleCritters::checkGrassSpawn, RegisterSpawnPlacementsEvent.Operation.REPLACE));

        // The essenceless monarch shares the butterfly attribute set but, unlike the monarch, gets
        // no spawn placement.
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.ESSENCELESS_MONARCH.get(), Butterfly.createAttributes().build()));

        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.MANTIS.get(), Mantis.createAttributes().build()));
        modBus.addListener((RegisterSpawnPlacementsEvent event) -> event.register(LittleCritters.MANTIS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LittleCritters::checkGrassSpawn, RegisterSpawnPlacementsEvent.Operation.REPLACE));

        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.MANTIS_DEFENSOR.get(), MantisDefensor.createAttributes().build()));

        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.BEEMON.get(), Beemon.createAttributes().build()));

        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.IBAT.get(), Ibat.createAttributes().build()));
    }

    /**
     * Runs for each tab being built; the callback gets a tab key and an item supplier, and adds
     * the item only when that key is the same reference as the event's tab key.
     */
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        LittleCrittersMod.addToCreativeTabs((tab, item) -> {
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
