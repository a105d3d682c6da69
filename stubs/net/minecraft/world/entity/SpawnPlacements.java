// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    /**
     * Registering a type twice overwrites the entry here, while Minecraft throws an
     * IllegalStateException.
     */
    public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        DATA.put(type, new Data(placement, heightmap, predicate));
    }

    /**
     * An unregistered type gives null here, while Minecraft gives
     * SpawnPlacementTypes.NO_RESTRICTIONS.
     */
    public static SpawnPlacementTypes getPlacementType(EntityType<?> type) { return DATA.getOrDefault(type, Data.NONE).placement; }

    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = (SpawnPredicate<T>) DATA.getOrDefault(type, Data.NONE).predicate;
        return predicate == null || predicate.test(type, level, reason, pos, random);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }

    private record Data(SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
        static final Data NONE = new Data(null, null, null);
    }
}
