/*
 * Registers a value into a vanilla registry at call time and returns a supplier of that stored
 * value: the key is built from the mod id and name, the target registry is looked up in the root
 * registry, and the factory receives the key.
 */
package com.altetro.insectsmod.platform.fabric;

import com.altetro.insectsmod.LittleCrittersMod;
import com.altetro.insectsmod.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/**
 * A fabric implementation of {@link Registrar}.
 */
public class FabricRegistrar implements Registrar {

    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        final ResourceKey<R> key = ResourceKey.create(registry, LittleCrittersMod.id(name));
        final Registry<R> target = (Registry<R>)BuiltInRegistries.REGISTRY.getValue(registry);
        final T value = Registry.register(target, key, factory.apply(key));
        return () -> value;
    }
}
