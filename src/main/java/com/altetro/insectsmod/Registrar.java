/*
 * Registers a value from a registry key, a name and a factory that builds the value from its
 * resource key, and returns a supplier of the result.
 */
package com.altetro.insectsmod;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface Registrar {
    <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory);
}
