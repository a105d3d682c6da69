// Minecraft stand-in.
package net.minecraft.world.level.block;

public enum SoundType {
    GRASS, WOOL, WOOD, METAL, STONE
}
