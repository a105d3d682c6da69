/*
 * Reusable egg that summons a Beemon at the user's feet and loses durability with each use instead
 * of being consumed.
 */
package com.altetro.insectsmod.item;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class BeemonEggItem extends Item {
    /**
     * Durability lost per use; JobsTest expects damage 1 of a maximum of 100 after one use.
     */
    public static final int USE_WEAR = 1;

    protected BeemonEggItem(Properties properties) {
        super(properties);
    }

    /**
     * Builds the item from its properties, since the constructor is protected.
     */
    public static Item create(Properties properties) {
        return new BeemonEggItem(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        summon(level, player, player.getItemInHand(hand), hand);
        // SUCCESS is returned on both sides; only the server summons anything.
        return InteractionResult.SUCCESS;
    }

    private static void summon(Level level, Player player, ItemStack stack, InteractionHand hand) {
        if (!(level instanceof ServerLevel server)) {
            return;
        }

        // Spawns at the block position the player occupies.
        LittleCritters.summon(LittleCritters.BEEMON, server, player.blockPosition());
        // Wear is charged to the slot of the hand that used the egg, and the stack breaks once its
        // damage reaches the maximum.
        stack.hurtAndBreak(USE_WEAR, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
}
