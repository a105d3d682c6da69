/*
 * Block that releases a fixed number of mantis defensors when a player breaks it.
 */
package com.altetro.insectsmod.block;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;

public class MantisStatueBlock extends Block {
    public MantisStatueBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // The defensors are summoned before the normal breaking logic runs.
        release(level, pos);
        return super.playerWillDestroy(level, pos, state, player);
    }

    // The statue's defensors come out where it stood
    private static void release(Level level, BlockPos pos) {
        // Only a server level spawns anything; on the client this does nothing.
        if(level instanceof ServerLevel serverLevel) {
            // Summons STATUE_DEFENSORS defensors, all at the statue's position; JobsTest expects
            // exactly that many.
            for (int i = 0; i < LittleCritters.STATUE_DEFENSORS; i++) {
                LittleCritters.summon(LittleCritters.MANTIS_DEFENSOR, serverLevel, pos);
            }
        }
    }
}
