/*
 * Flying hostile mob that ignores gravity, wanders with FlutterGoal and chases any player it can
 * target. The move control and navigation are both the flying kinds, so paths and motion go
 * through the air. Damage passes through LittleCritters.ignoresDamage before the normal handling.
 */
package com.altetro.insectsmod.entity;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Hostile and flying, it hunts the player.
 */
public class Ibat extends Monster {
    // Stats
    public static final double MAX_HEALTH = 6d;
    /**
     * Used for both walking and flying speed.
     */
    public static final double SPEED = 0.3d;
    public static final double ATTACK_DAMAGE = 2d;
    /**
     * Speed multiplier given to the melee chase, on top of the attribute speed.
     */
    public static final double CHASE_SPEED = 1.2d;

    public Ibat(EntityType<? extends Ibat> type, Level level) {
        super(type, level);
        // The flying move control turns at most 10 degrees a tick.
        moveControl = new FlyingMoveControl(this, 10, true);
    }

    /**
     * Starts from the monster defaults; FLYING_SPEED is set because the flying move control moves
     * with it while airborne.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.MOVEMENT_SPEED, SPEED)
                .add(Attributes.FLYING_SPEED, SPEED)
                .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // Flying navigation plans paths through air and pairs with the flying move control set in
        // the constructor.
        return new FlyingPathNavigation(this, level);
    }

    @Override
    protected void registerGoals() {
        // Lower priority numbers win, so attacking a target pre-empts fluttering. The false flag
        // means the chase does not continue after the target goes out of sight.
        goalSelector.addGoal(1, new MeleeAttackGoal(this, CHASE_SPEED, false));
        goalSelector.addGoal(2, new FlutterGoal(this, 1d));
        // Targets the nearest player with no line-of-sight or reachability requirement.
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
    }

    @Override
    public boolean isNoGravity() {
        // Always true, whatever setNoGravity was given.
        return true;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        // A null sound makes being hurt silent.
        return null;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return null;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float damage) {
        // Sources that ignoresDamage accepts return false without reaching the normal damage code;
        // JobsTest shows fall and cactus ignored while a generic hit lands.
        return !LittleCritters.ignoresDamage(source) && super.hurtServer(level, source, damage);
    }
}
