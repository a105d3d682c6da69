/*
 * Adapts the shared Registrar interface to NeoForge deferred registration: each register call
 * queues a factory in the deferred register for its target registry. register(modBus) later
 * attaches every such deferred register to the mod bus, so the entries are created during the
 * bus's registry phase.
 */
package com.altetro.insectsmod.platform.neoforge;

import com.altetro.insectsmod.LittleCrittersMod;
import com.altetro.insectsmod.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar {
    // One deferred register per registry, created on first use
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // The cast holds because each register is stored under its own registry key, whose type
        // fixes R.
        @SuppressWarnings("unchecked")
        var register = (DeferredRegister<R>) registers.computeIfAbsent(registry, r ->
                DeferredRegister.create(registry, "insectsmod"));
        // The factory receives the entry's full key in the target registry, built from name with
        // the mod's id helper.
        var key = ResourceKey.create(registry, LittleCrittersMod.id(name));
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        // The linked map keeps insertion order, so registers are attached in the order their
        // registries were first used.
        registers.values().forEach(register -> register.register(modBus));
    }
}
