/*
 * A thin facade that forwards initialization and creative tab wiring to LittleCritters and defines
 * the mod namespace used by the logger and by ids.
 */
package com.altetro.insectsmod;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LittleCrittersMod {
    public static final String MOD_ID = "insectsmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        LittleCritters.register(registrar);
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        LittleCritters.addToCreativeTabs(tabs);
    }

    /**
     * Builds an Identifier in the insectsmod namespace; for example, id("silk") gives
     * insectsmod:silk.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
