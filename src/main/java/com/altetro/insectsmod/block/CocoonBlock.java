/*
 * A cocoon block that summons a monarch butterfly at the breaking player's position, before the
 * normal player-break handling runs.
 */
package com.altetro.insectsmod.block;

import com.altetro.insectsmod.LittleCritters;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CocoonBlock extends FacingBlock {
    public CocoonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        hatch(level, player);
        return super.playerWillDestroy(level, pos, state, player);
    }

    private static void hatch(Level level, Player player) {
        // Summoning needs a ServerLevel, so on the client the break spawns nothing. The butterfly
        // appears at the player's block position, not the cocoon's.
        if(level instanceof ServerLevel serverLevel) LittleCritters.summon(LittleCritters.MONARCH_BUTTERFLY, serverLevel, player.blockPosition());
    }
}
