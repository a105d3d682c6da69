/*
 * Builds the mantis's model layer: a narrow body, a head raised above it and two forelegs hanging
 * from y 18, on a 32 x 32 texture. The 2 x 4 x 5 body spans y 20 to 24 and takes 14 by 9 texture
 * pixels, so the head's texture starts at v 10 and the legs' at u 16.
 */
package com.altetro.insectsmod.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

// Boxes about the mantis' 0.3 x 0.5 hitbox
public class MantisModel extends EntityModel<LivingEntityRenderState> {
    public MantisModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -4.0F, -2.0F, 2.0F, 4.0F, 5.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        // The head spans y 14 to 17 and z -3 to -1, which places it at the front of the body.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 10).addBox(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 2.0F), PartPose.offset(0.0F, 17.0F, -1.0F));
        root.addOrReplaceChild("left_foreleg", CubeListBuilder.create().texOffs(16, 0).addBox(0.0F, 0.0F, -1.0F, 1.0F, 4.0F, 1.0F), PartPose.offset(1.0F, 18.0F, -2.0F));
        // Each 1 x 4 x 1 leg takes 4 columns of texture, so the right leg starts at u 20, next to
        // the left one.
        root.addOrReplaceChild("right_foreleg", CubeListBuilder.create().texOffs(20, 0).addBox(-1.0F, 0.0F, -1.0F, 1.0F, 4.0F, 1.0F), PartPose.offset(-1.0F, 18.0F, -2.0F));
        return LayerDefinition.create(mesh, 32, 32);
    }
}
