// Minecraft stand-in.
package net.minecraft.world.level.material;

public enum MapColor {
    PLANT, WOOL, WOOD, STONE
}
