// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class RandomStrollGoal extends Goal {
    public static final int DEFAULT_INTERVAL = 120;
    public static final int RANGE = 10;
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final int interval;
    private Vec3 wanted;
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, DEFAULT_INTERVAL); }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
    }

    public boolean canUse() {
        if (mob.getRandom().nextInt(interval) != 0) { return false; }
        wanted = getPosition();
        return wanted != null;
    }

    public void start() { mob.getNavigation().moveTo(wanted.x, wanted.y, wanted.z, speedModifier); }
    /**
     * Picks any x and z within ten blocks at the mob's own height, without Minecraft's terrain and
     * path checks.
     */
    protected Vec3 getPosition() { return new Vec3(mob.getX() + mob.getRandom().nextInt(2 * RANGE + 1) - RANGE, mob.getY(), mob.getZ() + mob.getRandom().nextInt(2 * RANGE + 1) - RANGE); }
}
