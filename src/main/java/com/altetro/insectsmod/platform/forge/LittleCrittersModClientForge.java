/*
 * Connects client rendering to the mod's entity types by adding mod-bus listeners for renderer and
 * model-layer registration. It is only called on the client dist. Every supplier's get() runs
 * inside a listener, so the entity types are read only when Forge fires these events, after
 * registration.
 */
package com.altetro.insectsmod.platform.forge;

import com.altetro.insectsmod.LittleCritters;
import com.altetro.insectsmod.client.BeemonModel;
import com.altetro.insectsmod.client.ButterflyModel;
import com.altetro.insectsmod.client.CritterRenderer;
import com.altetro.insectsmod.client.MantisModel;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class LittleCrittersModClientForge {

	public static void init(IEventBus modBus) {
		// Each renderer listener maps one entity type to a CritterRenderer factory. Each layer
		// listener supplies the body-layer definition for a CritterRenderer layer constant.
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.BEEMON.get(), CritterRenderer::beemon));
		modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CritterRenderer.BEEMON_LAYER, BeemonModel::createBodyLayer));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.MONARCH_BUTTERFLY.get(), CritterRenderer::butterfly));
		modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CritterRenderer.BUTTERFLY_LAYER, ButterflyModel::createBodyLayer));
		// The essenceless monarch reuses the butterfly renderer. No separate layer is registered
		// for it, nor for the ibat or the mantis defensor, in this file.
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.ESSENCELESS_MONARCH.get(), CritterRenderer::butterfly));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.IBAT.get(), CritterRenderer::ibat));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.MANTIS.get(), CritterRenderer::mantis));
		modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CritterRenderer.MANTIS_LAYER, MantisModel::createBodyLayer));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(LittleCritters.MANTIS_DEFENSOR.get(), CritterRenderer::mantisDefensor));
	}
}
