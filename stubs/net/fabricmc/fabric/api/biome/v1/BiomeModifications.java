// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

public class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();
    /**
     * This stub only records the spawn in SPAWNS, whereas Fabric adds it to matching biomes.
     */
    public static void addSpawn(Predicate<ResourceKey<Biome>> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) { SPAWNS.add(new Spawn(selector, category, type, weight, minGroupSize, maxGroupSize)); }
    public record Spawn(Predicate<ResourceKey<Biome>> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) { }
}
