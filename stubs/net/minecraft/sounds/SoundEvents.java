// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent BEE_LOOP_AGGRESSIVE = new SoundEvent(Identifier.withDefaultNamespace("entity.bee.loop_aggressive"));
    public static final SoundEvent BEE_HURT = new SoundEvent(Identifier.withDefaultNamespace("entity.bee.hurt"));
    public static final SoundEvent BEE_DEATH = new SoundEvent(Identifier.withDefaultNamespace("entity.bee.death"));
}
