/*
 * A small hostile mob that targets the nearest player, chases and melees them, and otherwise
 * strolls and looks around at random. It gives no experience and ignores damage that
 * LittleCritters.ignoresDamage rejects.
 */
package com.altetro.insectsmod.entity;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Hostile towards the player.
 */
public class MantisDefensor extends Monster {
    // Stats
    public static final double MAX_HEALTH = 5d;
    public static final double SPEED = 0.5d;
    public static final double ATTACK_DAMAGE = 2d;
    public static final double CHASE_SPEED = 1.2d;

    public MantisDefensor(EntityType<? extends MantisDefensor> type, Level level) {
        super(type, level);
        xpReward = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.MOVEMENT_SPEED, SPEED)
                .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        // A plain RandomStrollGoal, unlike the passive mantis's water-avoiding one, so it may
        // wander into water.
        goalSelector.addGoal(5, new RandomStrollGoal(this, 1d));
        goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        // Both false flags turn off line-of-sight and reachability checks, so a player it cannot
        // see can still be chosen as the target.
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        // Melee at 4 outranks strolling at 5 and looking at 6, so having a live target stops the
        // wandering.
        goalSelector.addGoal(4, new MeleeAttackGoal(this, CHASE_SPEED, false));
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
        // Rejected sources return false before super runs, leaving health untouched.
        return !LittleCritters.ignoresDamage(source) && super.hurtServer(level, source, damage);
    }
}
