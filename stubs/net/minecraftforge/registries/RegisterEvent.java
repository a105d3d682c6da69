// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class RegisterEvent extends net.neoforged.neoforge.registries.RegisterEvent {
    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) { super(registryKey); }
}
