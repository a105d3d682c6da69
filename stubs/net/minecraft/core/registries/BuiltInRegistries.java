// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new Registry<>();
    public static final Registry<Block> BLOCK = create(Registries.BLOCK);
    public static final Registry<Item> ITEM = create(Registries.ITEM);
    public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) { return Registry.register(REGISTRY, (ResourceKey) key, new Registry<T>()); }
}
