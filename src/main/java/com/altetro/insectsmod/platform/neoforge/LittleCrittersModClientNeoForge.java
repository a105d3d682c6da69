/*
 * Runs only on the client and, when the mod's client entry is constructed, subscribes listeners on
 * the mod event bus that tie each critter entity type to a CritterRenderer factory and register
 * the body-layer definitions for the beemon, butterfly and mantis models. Each lambda's parameter
 * type tells the bus which event it listens for, so renderer and layer listeners stay separate
 * even though they are added side by side.
 */
package com.altetro.insectsmod.platform.neoforge;

import com.altetro.insectsmod.LittleCritters;
import com.altetro.insectsmod.client.BeemonModel;
import com.altetro.insectsmod.client.ButterflyModel;
import com.altetro.insectsmod.client.CritterRenderer;
import com.altetro.insectsmod.client.MantisModel;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = "insectsmod", dist = Dist.CLIENT)
public class LittleCrittersModClientNeoForge {

    public LittleCrittersModClientNeoForge(IEventBus modBus) {
        // The entity types are fetched with get() inside the lambdas, so they resolve when the
        // event fires rather than while this constructor runs.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.BEEMON.get(), CritterRenderer::beemon));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CritterRenderer.BEEMON_LAYER, BeemonModel::createBodyLayer));

        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.MONARCH_BUTTERFLY.get(), CritterRenderer::butterfly));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CritterRenderer.BUTTERFLY_LAYER, ButterflyModel::createBodyLayer));

        // The essenceless monarch reuses the butterfly renderer factory, and no separate layer
        // definition is registered here for it.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.ESSENCELESS_MONARCH.get(), CritterRenderer::butterfly));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.IBAT.get(), CritterRenderer::ibat));

        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.MANTIS.get(), CritterRenderer::mantis));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CritterRenderer.MANTIS_LAYER, MantisModel::createBodyLayer));

        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.MANTIS_DEFENSOR.get(), CritterRenderer::mantisDefensor));

    }
}
