/*
 * A small ground mob that wanders and looks around by default, targets the nearest bee, and leaps
 * at and melees whatever it targets. Goal priorities decide the order: leap at 3 and panic at 4
 * beat melee at 6, and melee beats strolling and looking. Sources rejected by
 * LittleCritters.ignoresDamage never hurt it, and it gives no experience.
 */
package com.altetro.insectsmod.entity;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.Level;

/**
 * Passive overall but leaps at and attacks bees close to it.
 */
public class Mantis extends PathfinderMob {
    // Dimensions
    public static final float WIDTH = 0.3f;
    public static final float HEIGHT = 0.5f;

    // Stats
    public static final double MAX_HEALTH = 2.0d;
    public static final double SPEED = 0.4d;
    public static final double ATTACK_DAMAGE = 1d;
    /**
     * The vertical leap strength handed to LeapAtTargetGoal.
     */
    public static final float LEAP = 0.6f;
    public static final double PANIC_SPEED = 1.2d;
    public static final double CHASE_SPEED = 1.2d;

    public Mantis(EntityType<? extends Mantis> type, Level level) {
        super(type, level);
        xpReward = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.MOVEMENT_SPEED, SPEED)
                .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        // Goals are added out of priority order. Only the numbers decide which goal wins, with
        // lower numbers first.
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1d));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        goalSelector.addGoal(3, new LeapAtTargetGoal(this, LEAP));
        goalSelector.addGoal(4, new PanicGoal(this, PANIC_SPEED));
        // Registered on the separate target selector. The two false flags turn off line-of-sight
        // and reachability checks, so a bee it cannot see can still be chosen.
        targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Bee.class, false, false));
        goalSelector.addGoal(6, new MeleeAttackGoal(this, CHASE_SPEED, false));
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return null;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float damage) {
        // Rejected sources return false without reaching super, so they cause no damage at all.
        return !LittleCritters.ignoresDamage(source) && super.hurtServer(level, source, damage);
    }
}
