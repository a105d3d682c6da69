// Forge stand-in: hands each event on to NeoForge's real bus, whose API Forge's shares; Forge's events extend NeoForge's stand-ins.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

import net.neoforged.bus.api.*;

public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
    public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }
    public void post(Event event) { bus.post(event); }
}
