/*
 * A random-stroll goal for flying mobs. It keeps RandomStrollGoal's timing with an interval of 20,
 * but picks a destination anywhere in a cube centred on the mob instead of on the ground.
 */
package com.altetro.insectsmod.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.phys.Vec3;

public class FlutterGoal extends RandomStrollGoal {
    public static final int INTERVAL = 20;
    public static final float RANGE = 16f;

    public FlutterGoal(PathfinderMob mob, double speed) {
        super(mob, speed, INTERVAL);
    }

    // Random point within RANGE on every axis, including up and down
    @Override
    protected Vec3 getPosition() {
        RandomSource random = mob.getRandom();

        // 2r-1 maps nextFloat's [0,1) to [-1,1), so each offset lies in [-16,16). For example, a
        // draw of 0.75 gives an offset of 8.
        final float x = RANGE * (2f * random.nextFloat() - 1f);
        final float y = RANGE * (2f * random.nextFloat() - 1f);
        final float z = RANGE * (2f * random.nextFloat() - 1f);

        return new Vec3(mob.getX() + x, mob.getY() + y, mob.getZ() + z);
    }
}
