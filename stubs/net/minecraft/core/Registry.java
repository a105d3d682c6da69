// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<ResourceKey<?>, T> values = new LinkedHashMap<>();

    /**
     * A repeated key silently replaces the value, whereas Minecraft's registries reject
     * duplicates.
     */
    public static <T, V extends T> V register(Registry<T> registry, ResourceKey<T> key, V value) { registry.values.put(key, value); return value; }

    public T getValue(ResourceKey<?> key) { return values.get(key); }
    public Set<ResourceKey<?>> registryKeySet() { return values.keySet(); }

    public Identifier getKey(T value) {
        return values.entrySet().stream().filter(entry -> entry.getValue() == value).map(entry -> entry.getKey().location()).findFirst().orElse(null);
    }
}
