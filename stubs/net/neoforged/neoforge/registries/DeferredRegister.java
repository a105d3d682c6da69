// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modId;
    private final Map<ResourceKey<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modId) { this.registryKey = registryKey; this.modId = modId; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modId) { return new DeferredRegister<>(registryKey, modId); }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        ResourceKey<T> key = ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(modId, name));
        // A repeated name silently replaces the earlier factory here; NeoForge throws on duplicate
        // registration.
        entries.put(key, factory);
        return () -> (I) Objects.requireNonNull(registry().getValue(key));
    }

    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, this::onRegister); }

    protected void onRegister(RegisterEvent event) {
        if (event.getRegistryKey() == registryKey) { entries.forEach((key, factory) -> Registry.register(registry(), key, factory.get())); }
    }

    private Registry<T> registry() { return (Registry<T>) BuiltInRegistries.REGISTRY.getValue(registryKey); }
}
