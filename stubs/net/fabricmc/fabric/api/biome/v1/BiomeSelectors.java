// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public class BiomeSelectors {
    /**
     * Tests bare keys, not Fabric's selection contexts.
     */
    @SafeVarargs
    public static Predicate<ResourceKey<Biome>> includeByKey(ResourceKey<Biome>... keys) { return Set.of(keys)::contains; }
}
