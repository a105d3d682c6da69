/*
 * A block that schedules one tick when it is placed. When that tick fires, it replaces itself with
 * a monarch cocoon facing the same way. Until then, any neighbour update that finds air below it
 * drops the block as items and removes it.
 */
package com.altetro.insectsmod.block;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.redstone.Orientation;

public class CaterpillarBlock extends FacingBlock {
    public CaterpillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // The tick is scheduled only when the previous block was a different block, so a state
        // change within the same block does not restart the timer.
        if(!oldState.is(state.getBlock())) {
            level.scheduleTick(pos, this, LittleCritters.CATERPILLAR_TICKS);
        }
    }

    // Turns into a cocoon facing the same way
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.setBlock(pos, LittleCritters.MONARCH_COCOON.get()
                .defaultBlockState()
                        .setValue(FACING, state.getValue(FACING)), Block.UPDATE_ALL);
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
        if(level.getBlockState(pos.below()).isAir()) fallOff(state, level, pos);
    }

    private static void fallOff(BlockState state, Level level, BlockPos pos) {
        // Drops and removal run only on the server side.
        if(level.isClientSide()) return;

        dropResources(state, level, pos);
        level.removeBlock(pos, false);
    }
}
