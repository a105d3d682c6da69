/*
 * Block with a facing property that, on placement, is set opposite to where the placer looks, so
 * the block's front turns toward them.
 */
package com.altetro.insectsmod.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class FacingBlock extends Block {
    /**
     * The property allows all six directions, but placement sets only horizontal ones.
     */
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);

    public FacingBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // North is the facing when the block is set from its default state rather than placed by a
        // player.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The property must be declared here, or setValue on this block's states fails.
        builder.add(FACING);
    }

    // Faces the player who places it
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player with yRot 90 looks west, so the block faces EAST, which is what JobsTest
        // asserts.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }
}
