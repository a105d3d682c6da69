// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final Direction[] BY_YAW = { SOUTH, WEST, NORTH, EAST };
    public final int stepX;
    public final int stepY;
    public final int stepZ;
    Direction(int stepX, int stepY, int stepZ) { this.stepX = stepX; this.stepY = stepY; this.stepZ = stepZ; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public static Direction fromYRot(double yRot) { return BY_YAW[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
}
