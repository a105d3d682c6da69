/*
 * Acts as the Forge entry point for the "insectsmod" mod. The constructor hands a ForgeRegistrar
 * to the common init, attaches the collected registers to the mod bus, then adds listeners for
 * entity attributes, spawn placements and creative tabs. On the client dist it also wires up the
 * renderers.
 */
package com.altetro.insectsmod.platform.forge;

import com.altetro.insectsmod.LittleCritters;
import com.altetro.insectsmod.LittleCrittersMod;
import com.altetro.insectsmod.entity.Beemon;
import com.altetro.insectsmod.entity.Butterfly;
import com.altetro.insectsmod.entity.Ibat;
import com.altetro.insectsmod.entity.Mantis;
import com.altetro.insectsmod.entity.MantisDefensor;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("insectsmod")
public class LittleCrittersModForge {

    public LittleCrittersModForge() {
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        var registrar = new ForgeRegistrar();

        // This must come before the next line, so that every DeferredRegister created during init
        // is attached by it.
        LittleCrittersMod.init(registrar);
        registrar.register(modBus);

        modBus.addListener(this::onCreativeTabs);
        
        // Every entity type added here gets its attribute set built freshly when the event fires.
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.MONARCH_BUTTERFLY.get(), Butterfly.createAttributes().build()));
        // Only the monarch butterfly and the mantis get spawn rules: on the ground, on a heightmap
        // that ignores leaves, gated by checkGrassSpawn. REPLACE overrides any placement already
        // registered for the type.
        modBus.addListener((SpawnPlacementRegisterEvent event) -> event.register(LittleCritters.MONARCH_BUTTERFLY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
        		LittleCritters::checkGrassSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.ESSENCELESS_MONARCH.get(), Butterfly.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.MANTIS.get(), Mantis.createAttributes().build()));
        modBus.addListener((SpawnPlacementRegisterEvent event) -> event.register(LittleCritters.MANTIS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
        		LittleCritters::checkGrassSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.MANTIS_DEFENSOR.get(), MantisDefensor.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.BEEMON.get(), Beemon.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(LittleCritters.IBAT.get(), Ibat.createAttributes().build()));
        

        // Keeps the renderer and model classes from loading on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            LittleCrittersModClientForge.init(modBus);
        }
    }

    private void onCreativeTabs(final BuildCreativeModeTabContentsEvent event) {
        LittleCrittersMod.addToCreativeTabs((tab, item) -> {
            // ResourceKey instances are interned, so identity comparison matches equal keys.
            if (event.getTabKey() == tab) {
                // Resolved lazily, after registration has run.
                event.accept(item.get());
            }
        });
    }
    
}
