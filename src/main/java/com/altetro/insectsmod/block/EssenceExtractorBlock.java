/*
 * Block that trades a held magical monarch for a monarch essence plus a magicless monarch.
 * useItemOn checks which item is used, and extract makes the exchange on the server only.
 */
package com.altetro.insectsmod.block;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

public class EssenceExtractorBlock extends Block {
    public EssenceExtractorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Only a magical monarch in hand is extracted
    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (!stack.is(LittleCritters.MAGICAL_MONARCH.get())) {
            // PASS leaves the interaction unhandled, so any other item gets its normal use.
            return InteractionResult.PASS;
        }
        extract(level, player, stack);
        // SUCCESS is returned on both sides, although only the server side changes anything.
        return InteractionResult.SUCCESS;
    }

    // Gives its essence and the monarch without it
    private static void extract(Level level, Player player, ItemStack stack) {
        if (level.isClientSide()) {
            // The client returns here, so the items are added once, by the server.
            return;
        }
        LittleCritters.give(player, new ItemStack(LittleCritters.MONARCH_ESSENCE.get()));
        LittleCritters.give(player, new ItemStack(LittleCritters.MAGICLESS_MONARCH.get()));
        // In creative the stack is kept. With 2 monarchs, one survival use and one creative use
        // leave 1 monarch, 2 essences and 2 magicless monarchs.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
    }
}
