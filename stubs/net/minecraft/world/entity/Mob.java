// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    public static final double FOLLOW_RANGE = 16.0;
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected MoveControl moveControl;
    protected PathNavigation navigation;
    protected int xpReward;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        moveControl = new MoveControl(this);
        navigation = createNavigation(level);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.FOLLOW_RANGE, FOLLOW_RANGE); }
    protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
    protected void registerGoals() { }
    public MoveControl getMoveControl() { return moveControl; }
    public PathNavigation getNavigation() { return navigation; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    /**
     * Does nothing here; Minecraft marks the mob persistent.
     */
    public void setPersistenceRequired() { }
    public boolean removeWhenFarAway(double distance) { return true; }
    protected SoundEvent getAmbientSound() { return null; }

    /**
     * Runs only customServerAiStep; the goal and target selectors are never ticked, unlike in
     * Minecraft.
     */
    public void tick() {
        if (level() instanceof ServerLevel server) { customServerAiStep(server); }
    }

    protected void customServerAiStep(ServerLevel level) { }
    /**
     * Deals plain attack damage, with no knockback, weapon enchantments or fire.
     */
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target instanceof LivingEntity living && living.hurtServer(level, new DamageSource(DamageTypes.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
}
