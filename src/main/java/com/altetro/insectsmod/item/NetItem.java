/*
 * Builds a melee tool whose main-hand damage and speed come from attribute modifiers attached to
 * its properties by create. It loses durability each time it breaks a block or hurts a target, and
 * a hit wears it twice as fast as mining a block.
 */
package com.altetro.insectsmod.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class NetItem extends Item {
    public static final int BUGNET_USES = 250;
    public static final double BUGNET_DAMAGE = 2;
    public static final double BUGNET_SPEED = -2;


    public static final int MINE_WEAR = 1;
    public static final int HIT_WEAR = 2;

    protected NetItem(Properties properties, double damage, double attackSpeed) {
        super(properties);
    }

    /**
     * The modifiers exist only through this path, because the constructor just hands the
     * properties to the superclass.
     */
    public static Item create(Properties properties, double damage, double attackSpeed) {
        return new NetItem(withAttributes(properties, damage, attackSpeed), damage, attackSpeed);
    }

    /**
     * Both modifiers use ADD_VALUE with the base item ids in the main-hand group, so they add to
     * the holder's base attributes only while the net is in the main hand; for example a speed of
     * -2 on the base of 4 gives 2 attacks per second.
     */
    protected static Item.Properties withAttributes(Item.Properties properties, double damage, double attackSpeed) {
        return properties.attributes(
                ItemAttributeModifiers.builder()
                        .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, damage, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .build());
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        wear(stack, miner, MINE_WEAR);
        return true;
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity hurter) {
        wear(stack, hurter, HIT_WEAR);
    }

    /**
     * The loss is charged to the main-hand slot, which is where a break is reported when
     * durability runs out.
     */
    private static void wear(ItemStack stack, LivingEntity user, int amount) {
        stack.hurtAndBreak(amount, user, EquipmentSlot.MAINHAND);
    }
}
