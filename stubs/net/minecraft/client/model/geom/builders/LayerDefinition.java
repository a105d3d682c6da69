// Minecraft stand-in: nothing is drawn here, so the texture's size is not kept.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public record LayerDefinition(MeshDefinition mesh) {
    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh); }
    public ModelPart bakeRoot() { return mesh.getRoot().bake(); }
}
