// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; createBlockStateDefinition(new StateDefinition.Builder<>()); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { }

    public static class Properties {
        ResourceKey<Block> id;
        boolean requiresCorrectToolForDrops;

        public static Properties of() { return new Properties(); }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public ResourceKey<Block> getId() { return id; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        /**
         * This and the setters below ignore their arguments and store nothing, while Minecraft
         * keeps them.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties instabreak() { return this; }
        public Properties noCollision() { return this; }
        public Properties noOcclusion() { return this; }
    }
}
