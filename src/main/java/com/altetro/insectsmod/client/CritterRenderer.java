/*
 * One generic mob renderer serves every critter. Each static factory bakes a model from a layer,
 * picks a shadow size and a texture, and passes them to the shared constructor. Rendering uses the
 * plain living-entity render state, and the texture never depends on the entity being drawn. Ibat
 * reuses the butterfly assets and MantisDefensor reuses the mantis assets.
 */
package com.altetro.insectsmod.client;

import com.altetro.insectsmod.LittleCrittersMod;
import com.altetro.insectsmod.entity.Beemon;
import com.altetro.insectsmod.entity.Butterfly;
import com.altetro.insectsmod.entity.Ibat;
import com.altetro.insectsmod.entity.Mantis;
import com.altetro.insectsmod.entity.MantisDefensor;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/**
 * T only narrows the entity type each factory returns; drawing itself always works on
 * LivingEntityRenderState, whatever T is.
 */
public class CritterRenderer<T extends Mob> extends MobRenderer<T, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
    // Model layers
    public static final ModelLayerLocation BEEMON_LAYER = new ModelLayerLocation(LittleCrittersMod.id("beemon"), "main");
    public static final ModelLayerLocation BUTTERFLY_LAYER = new ModelLayerLocation(LittleCrittersMod.id("monarchbutterfly"), "main");
    public static final ModelLayerLocation MANTIS_LAYER = new ModelLayerLocation(LittleCrittersMod.id("praymantis"), "main");

    // Textures
    public static final Identifier BEEMON_TEXTURE = LittleCrittersMod.id("textures/giantbee.png");
    public static final Identifier BUTTERFLY_TEXTURE = LittleCrittersMod.id("textures/monarchbutterfly.png");
    public static final Identifier MANTIS_TEXTURE = LittleCrittersMod.id("textures/mantis.png");

    // Shadow sizes
    public static final float BEEMON_SHADOW = 0.4F;
    public static final float BUTTERFLY_SHADOW = 0.4F;
    public static final float MANTIS_SHADOW = 0.2F;

    // Misc
    private final Identifier texture;

    /**
     * The texture is fixed per renderer instance and is returned for every entity it draws. The
     * shadow value goes straight to MobRenderer as the shadow radius.
     */
    public CritterRenderer(EntityRendererProvider.Context context, EntityModel<LivingEntityRenderState> model, float shadow, Identifier texture) {
        super(context, model, shadow);
        this.texture = texture;
    }

    // BEEMON
    public static CritterRenderer<Beemon> beemon(EntityRendererProvider.Context context) {
        // Each factory call bakes a new model from its layer, so every renderer instance gets its
        // own model object.
        return new CritterRenderer<>(context, new BeemonModel(context.bakeLayer(BEEMON_LAYER)), BEEMON_SHADOW, BEEMON_TEXTURE);
    }

    // BUTTERFLY
    public static CritterRenderer<Butterfly> butterfly(EntityRendererProvider.Context context) {
        return new CritterRenderer<>(context, new ButterflyModel(context.bakeLayer(BUTTERFLY_LAYER)), BUTTERFLY_SHADOW, BUTTERFLY_TEXTURE);
    }

    //IBAT (Uses the butterfly model and texture)
    public static CritterRenderer<Ibat> ibat(EntityRendererProvider.Context context) {
        // Shares BUTTERFLY_LAYER and BUTTERFLY_TEXTURE, so any change to the butterfly's model or
        // texture also changes how Ibat looks.
        return new CritterRenderer<>(context, new ButterflyModel(context.bakeLayer(BUTTERFLY_LAYER)), BUTTERFLY_SHADOW, BUTTERFLY_TEXTURE);
    }

    // MANTIS
    public static CritterRenderer<Mantis> mantis(EntityRendererProvider.Context context) {
        return new CritterRenderer<>(context, new MantisModel(context.bakeLayer(MANTIS_LAYER)), MANTIS_SHADOW, MANTIS_TEXTURE);
    }

    // MANTIS DEFENSOR
    public static CritterRenderer<MantisDefensor> mantisDefensor(EntityRendererProvider.Context context) {
        // Uses the same layer, texture and shadow as the passive mantis, so the two look identical
        // and differ only in behaviour.
        return new CritterRenderer<>(context, new MantisModel(context.bakeLayer(MANTIS_LAYER)), MANTIS_SHADOW, MANTIS_TEXTURE);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        // No subclass of the render state is used, so no per-entity fields beyond the base living
        // state are extracted for the models.
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
        return texture;
    }
}
