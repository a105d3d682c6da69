/*
 * Makes a consumable that grants Strength: on the server it applies the effect and takes one item
 * from the stack unless the player has instant build, while on the client use only reports
 * success.
 */
package com.altetro.insectsmod.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MonarchEssenceItem extends TooltipItem {
    /**
     * Effect length in ticks; at 20 ticks per second this is 2400 ticks, two minutes.
     */
    public static final int STRENGTH_TICKS = 20 * 120;
    /**
     * Amplifiers count from zero, so 1 gives Strength II.
     */
    public static final int STRENGTH_AMPLIFIER = 1;

    public MonarchEssenceItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        drink(level, player, player.getItemInHand(hand));
        return InteractionResult.SUCCESS;
    }

    private void drink(Level level, Player player, ItemStack stack) {
        if (level.isClientSide()) {
            return;
        }
        player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, STRENGTH_TICKS, STRENGTH_AMPLIFIER));
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
    }
}
