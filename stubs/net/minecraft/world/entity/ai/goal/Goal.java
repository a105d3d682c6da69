// Minecraft stand-in: nothing runs goals here.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
    /**
     * Returns false, while Minecraft's Goal declares canUse abstract.
     */
    public boolean canUse() { return false; }
    public boolean canContinueToUse() { return canUse(); }
    public void start() { }
    public void tick() { }
    public void setFlags(EnumSet<Flag> flags) { }
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
