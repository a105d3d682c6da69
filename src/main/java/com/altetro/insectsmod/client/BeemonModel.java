/*
 * Builds the Beemon's model layer: a cube body, a head in front of it, two flat wings on top and a
 * stinger behind, on a 64 x 32 texture. In model space y grows downward and 24 is the ground line,
 * so the body spans y 18 to 24. Each texOffs follows the usual unwrapped-box layout, where a w x h
 * x d box takes 2(w + d) by d + h pixels. The 6 x 6 x 6 body therefore fills u 0 to 24 and v 0 to
 * 12, so the head starts at u 24 and the wings at v 12.
 */
package com.altetro.insectsmod.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

// Boxes about the Beemon's 0.4 x 0.4 hitbox
public class BeemonModel extends EntityModel<LivingEntityRenderState> {
    public BeemonModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 0).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 2.0F), PartPose.offset(0.0F, 21.0F, -3.0F));
        // Zero-height boxes make the wings flat planes at y 18, the top of the body.
        root.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(0, 12).addBox(0.0F, 0.0F, -2.0F, 5.0F, 0.0F, 4.0F), PartPose.offset(1.0F, 18.0F, 0.0F));
        root.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(0, 16).addBox(-5.0F, 0.0F, -2.0F, 5.0F, 0.0F, 4.0F), PartPose.offset(-1.0F, 18.0F, 0.0F));
        // The 4 x 4 x 2 head takes 6 rows of texture, so the stinger's texture starts at v 6 below
        // it, and the stinger itself sits behind the body at z 3.
        root.addOrReplaceChild("stinger", CubeListBuilder.create().texOffs(24, 6).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F), PartPose.offset(0.0F, 21.0F, 3.0F));
        return LayerDefinition.create(mesh, 64, 32);
    }
}
