// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public class ModelLayerRegistry {
    public static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { LayerDefinitions.register(layer, definition); }
}
