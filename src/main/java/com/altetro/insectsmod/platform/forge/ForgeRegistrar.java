/*
 * Registers the mod's content with Forge, keeping one DeferredRegister per target registry and
 * creating each one the first time that registry is used. Entries pass through the first register
 * method. The IEventBus overload then attaches every collected register to the mod bus, so it must
 * run after all entries are added.
 */
package com.altetro.insectsmod.platform.forge;

import com.altetro.insectsmod.LittleCrittersMod;
import com.altetro.insectsmod.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ForgeRegistrar implements Registrar {

    /**
     * Insertion order decides the order in which the registers are attached to the bus. A register
     * created after that step would never be attached.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // Each register is created for the very registry key it is stored under, so the unchecked
        // cast always matches.
        DeferredRegister<R> register = (DeferredRegister<R>) this.registers.computeIfAbsent(registry, r -> DeferredRegister.create(registry, "insectsmod"));
        ResourceKey<R> key = ResourceKey.create(registry, LittleCrittersMod.id(name));

        // The factory is only invoked when Forge resolves the entry, receiving the key built just
        // above.
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        this.registers.values().forEach(register -> register.register(modBus));
    }
}
