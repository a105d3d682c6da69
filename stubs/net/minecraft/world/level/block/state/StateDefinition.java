// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        /**
         * Properties are ignored here, unlike Minecraft's builder, which records them.
         */
        public Builder<O, S> add(EnumProperty<?>... properties) { return this; }
    }
}
