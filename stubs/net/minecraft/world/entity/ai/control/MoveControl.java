// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class MoveControl {
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private boolean hasWanted;
    public MoveControl(Mob mob) { }

    /**
     * Only records the target and ignores speed; nothing here moves the mob.
     */
    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; hasWanted = true; }

    public boolean hasWanted() { return hasWanted; }
    public double getWantedY() { return wantedY; }
}
