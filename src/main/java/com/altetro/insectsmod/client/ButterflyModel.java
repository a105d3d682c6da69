/*
 * Builds the butterfly's model layer: a thin upright body with two flat wings on a 32 x 32
 * texture. The 1 x 3 x 6 body spans y 21 to 24 and takes 14 by 9 texture pixels, so the wings'
 * texture starts at v 10.
 */
package com.altetro.insectsmod.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

// Boxes about the butterfly's 0.4 x 0.2 hitbox
public class ButterflyModel extends EntityModel<LivingEntityRenderState> {
    public ButterflyModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-0.5F, -3.0F, -3.0F, 1.0F, 3.0F, 6.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        // The wings have zero height and are hinged at x ±0.5, the body's sides. Each 3 x 0 x 6
        // wing takes 6 rows of texture, so the right wing starts at v 16.
        root.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(0, 10).addBox(0.0F, 0.0F, -3.0F, 3.0F, 0.0F, 6.0F), PartPose.offset(0.5F, 22.0F, 0.0F));
        root.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(0, 16).addBox(-3.0F, 0.0F, -3.0F, 3.0F, 0.0F, 6.0F), PartPose.offset(-0.5F, 22.0F, 0.0F));
        return LayerDefinition.create(mesh, 32, 32);
    }
}
