// Minecraft stand-in: keys are interned, so that they compare with ==.
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;

public record ResourceKey<T>(String name, Identifier location) {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return intern(registry.location + " / " + location, location); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) { return intern("minecraft:root / " + location, location); }
    private static <T> ResourceKey<T> intern(String name, Identifier location) { return (ResourceKey<T>) VALUES.computeIfAbsent(name, key -> new ResourceKey<>(name, location)); }
}
