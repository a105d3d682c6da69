// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity target;

    /**
     * mustSee and mustReach are ignored, so any entity of the class in range counts.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { this.mob = mob; this.targetType = targetType; }

    public boolean canUse() {
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(mob.getAttributeValue(Attributes.FOLLOW_RANGE))).stream()
                .min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }

    public void start() { mob.setTarget(target); }
}
