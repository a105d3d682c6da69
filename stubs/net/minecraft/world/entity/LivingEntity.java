// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isAlive() { return !dead; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    /**
     * Takes the full amount on each call, with no armor or invulnerability time as in Minecraft.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (dead) { return false; }
        if (source.getEntity() instanceof LivingEntity attacker) { lastHurtByMob = attacker; }
        health = Math.max(0.0F, health - amount);
        if (health == 0.0F) { die(source); }
        return true;
    }

    /**
     * Only sets the flag; there are no drops or death handling.
     */
    public void die(DamageSource source) { dead = true; }

    public boolean causeFallDamage(double distance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((distance - 3) * multiplier);
        return damage > 0 && hurtServer((ServerLevel) level(), source, damage);
    }

    /**
     * Both sounds are null here; Minecraft's defaults are the generic hurt and death sounds.
     */
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    /**
     * Replaces any current effect of that type, where Minecraft keeps the stronger or longer one.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
}
