/*
 * A passive flying mob with one health point that ignores gravity and uses flying movement and
 * navigation. Its only goal is FlutterGoal's random wandering in three dimensions. Damage rejected
 * by LittleCritters.ignoresDamage is dropped before normal handling. When the monarch type is
 * killed by a player holding the bug net in the main hand, that player is given a magical monarch
 * item.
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
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Passive with low health.
 */
public class Butterfly extends PathfinderMob {
    //Dimensions
    public static final float WIDTH = 0.4f;
    public static final float HEIGHT = 0.2f;

    // Stats
    public static final double MAX_HEALTH = 1d;
    public static final double SPEED = 0.2d;

    public Butterfly(EntityType<? extends Butterfly> type, Level level) {
        super(type, level);
        xpReward = 0;
        // 10 is the per-tick turn limit, and true keeps it hovering when it has nowhere to go.
        moveControl = new FlyingMoveControl(this, 10, true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.MOVEMENT_SPEED, SPEED)
                .add(Attributes.FLYING_SPEED, SPEED);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        return new FlyingPathNavigation(this, level);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(1, new FlutterGoal(this, 1d));
    }

    @Override
    public boolean isNoGravity() {
        return true;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        // A null sound is skipped, so the butterfly is silent both when hurt and on death.
        return null;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return null;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float damage) {
        // Rejected sources short-circuit before super, so they cause no health loss or hurt
        // effects and return false.
        return !LittleCritters.ignoresDamage(source) && super.hurtServer(level, source, damage);
    }

    // A monarch killed with a bug net gives the player a magical monarch
    @Override
    public void die(DamageSource source) {
        super.die(source);

        // The reward is given only on the server and only for the MONARCH_BUTTERFLY type, so any
        // other entity type built on this class gives nothing. It is handed over through
        // LittleCritters.give.
        if(!level().isClientSide()
                && getType() == LittleCritters.MONARCH_BUTTERFLY.get()
                && source.getEntity() instanceof Player player
                && player.getMainHandItem().is(LittleCritters.BUGNET.get())) LittleCritters.give(player, new ItemStack(LittleCritters.MAGICAL_MONARCH.get()));
    }
}
