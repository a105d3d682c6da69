/*
 * On client start, binds each critter entity type to a renderer factory from CritterRenderer and
 * registers the body-layer definitions for the models those renderers use.
 */
package com.altetro.insectsmod.platform.fabric;

import com.altetro.insectsmod.LittleCritters;
import com.altetro.insectsmod.client.BeemonModel;
import com.altetro.insectsmod.client.ButterflyModel;
import com.altetro.insectsmod.client.CritterRenderer;
import com.altetro.insectsmod.client.MantisModel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

public class LittleCrittersModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient()
    {
        // The entity supplier's get() is called here, so this relies on the entity type already
        // being available when client initialization runs.
        EntityRendererRegistry.register(LittleCritters.BEEMON.get(), CritterRenderer::beemon);
        ModelLayerRegistry.registerModelLayer(CritterRenderer.BEEMON_LAYER, BeemonModel::createBodyLayer);

        // MONARCH
        EntityRendererRegistry.register(LittleCritters.MONARCH_BUTTERFLY.get(), CritterRenderer::butterfly);
        ModelLayerRegistry.registerModelLayer(CritterRenderer.BUTTERFLY_LAYER, ButterflyModel::createBodyLayer);

        // ESSENCELESS MONARCH reuses the butterfly renderer
        EntityRendererRegistry.register(LittleCritters.ESSENCELESS_MONARCH.get(), CritterRenderer::butterfly);

        // IBAT
        EntityRendererRegistry.register(LittleCritters.IBAT.get(), CritterRenderer::ibat);

        EntityRendererRegistry.register(LittleCritters.MANTIS.get(), CritterRenderer::mantis);
        ModelLayerRegistry.registerModelLayer(CritterRenderer.MANTIS_LAYER, MantisModel::createBodyLayer);
    
        // No model layer is registered in this method for the defensor, the ibat or the
        // essenceless monarch, so any layer their renderers need must be one of those registered
        // here.
        EntityRendererRegistry.register(LittleCritters.MANTIS_DEFENSOR.get(), CritterRenderer::mantisDefensor);
    }
}
