// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class PanicGoal extends Goal {
    private final PathfinderMob mob;
    public PanicGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; }

    /**
     * Checks only for an attacker, not for burning or freezing as Minecraft does.
     */
    public boolean canUse() { return mob.getLastHurtByMob() != null; }
}
