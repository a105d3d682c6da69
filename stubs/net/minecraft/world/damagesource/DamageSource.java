// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity entity;
    public DamageSource(ResourceKey<DamageType> type, Entity entity) { this.type = type; this.entity = entity; }
    public boolean is(ResourceKey<DamageType> type) { return this.type == type; }
    public Entity getEntity() { return entity; }
}
