/*
 * A flying boss mob built on the skeleton class. It keeps the parent's goals, adds hurt-by
 * retaliation and a straight-line charge, and swaps in flying movement and navigation with gravity
 * and fall damage off. It is never despawned by distance. A red boss bar tracks its health
 * fraction for each player currently seeing it. The charge steers the move control straight at the
 * target's eyes and deals melee damage while the bounding boxes overlap.
 */
package com.altetro.insectsmod.entity;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Aggressive with extensive health as well as flying with lots of speed.
 */
public class Beemon extends Skeleton {
    // Dimensions
    public static final float SIZE = 0.4F;
    /**
     * Passed to FlyingMoveControl as its second argument, the per-tick turn limit.
     */
    public static final int TRACKING_RANGE = 10;

    // Stats
    public static final double MAX_HEALTH = 125d;
    public static final double ARMOR = 0.5d;
    public static final double ATTACK_DAMAGE = 6d;
    public static final double SPEED = 0.3d;
    /**
     * Squared so it compares directly with distanceToSqr: a range of 8 blocks gives 64, and the
     * charge re-aims only while the target is closer than that.
     */
    public static final double CHARGE_RANGE_SQR = 8d * 8d;
    public static final double CHASE_SPEED = 1.2d;
    public static final float LEAP = 1.2f;
    public static final double WANDER_SPEED = 1.1d;
    public static final int XP = 5;

    /**
     * One bar per entity, created with a random id and the display name the entity has at
     * construction.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(UUID.randomUUID(), getDisplayName(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    public Beemon(EntityType<? extends Beemon> type, Level level) {
        super(type, level);
        xpReward = XP;
        // Together with removeWhenFarAway returning false, this keeps the mob from being despawned
        // for being far from players.
        setPersistenceRequired();
        // Replaces the ground move control set by the parent, so ChargeGoal's setWantedPosition
        // and the flying navigation move it in three dimensions.
        moveControl = new FlyingMoveControl(this, TRACKING_RANGE, true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.ARMOR, ARMOR)
                .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE)
                .add(Attributes.MOVEMENT_SPEED, SPEED)
                .add(Attributes.FLYING_SPEED, SPEED);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        return new FlyingPathNavigation(this, level);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The charge outranks melee, and both claim MOVE, so while a charge runs the melee goal's
        // pathing cannot take over.
        goalSelector.addGoal(2, new ChargeGoal());
        goalSelector.addGoal(3, new MeleeAttackGoal(this, CHASE_SPEED, false));
        goalSelector.addGoal(4, new LeapAtTargetGoal(this, LEAP));
        goalSelector.addGoal(5, new FlutterGoal(this, WANDER_SPEED));
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        return false;
    }

    @Override
    public boolean isNoGravity() {
        return true;
    }

    @Override
    public boolean causeFallDamage(double distance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.BEE_LOOP_AGGRESSIVE;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.BEE_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.BEE_DEATH;
    }

    public void startFreezeConversion(int timeUntilConverts) {
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossEvent.removePlayer(player);
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // Refreshed every server AI step so the bar follows health: at 62.5 of 125 it shows half.
        bossEvent.setProgress(getHealth() / getMaxHealth());
    }

    // Flies straight at the target's eyes and hurts it on contact
    private class ChargeGoal extends Goal {
        ChargeGoal() {
            setFlags(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            // Starts only when no wanted position is pending, so a new charge is not begun while
            // the move control is still flying to the last point.
            return getTarget() != null && !getMoveControl().hasWanted();
        }

        @Override
        public boolean canContinueToUse() {
            LivingEntity target = getTarget();
            // Ends once the move control has no wanted point, or the target is gone or dead.
            // canUse can then start a fresh charge at the target's current eyes.
            return getMoveControl().hasWanted()
                    && target != null
                    && target.isAlive();
        }

        @Override
        public void start() {
            Vec3 position = getTarget().getEyePosition();
            moveControl.setWantedPosition(position.x, position.y, position.z, 1d);
        }

        @Override
        public void tick() {
            LivingEntity target = getTarget();
            if (target == null) return;

            if (getBoundingBox().intersects(target.getBoundingBox())) {
                // Goals tick on the server, where the level is a ServerLevel. doHurtTarget is
                // called on every tick the boxes overlap.
                doHurtTarget((ServerLevel) level(), target);
            } else {
                double distance = distanceToSqr(target);

                // Beyond 8 blocks the charge keeps flying to the point chosen earlier instead of
                // following the target.
                if (distance < CHARGE_RANGE_SQR) {
                    Vec3 position = target.getEyePosition();
                    moveControl.setWantedPosition(position.x, position.y, position.z, 1d);
                }
            }
        }
    }
}
