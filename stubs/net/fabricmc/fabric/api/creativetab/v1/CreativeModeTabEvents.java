// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();
    public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event<>()); }

    public interface ModifyOutput {
        void modifyOutput(CreativeModeTab.Output output);
    }

    /**
     * A plain public listener list, without the invoker that Fabric's Event has.
     */
    public static class Event<T> {
        public final List<T> listeners = new ArrayList<>();
        public void register(T listener) { listeners.add(listener); }
    }
}
