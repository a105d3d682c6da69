// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public ServerPlayer(ServerLevel level) { super(EntityType.PLAYER, level); }

    public static class ServerPlayerGameMode {
        private final ServerPlayer player;
        public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

        public boolean destroyBlock(BlockPos pos) {
            ServerLevel level = (ServerLevel) player.level();
            BlockState state = level.getBlockState(pos);
            ItemStack tool = player.getMainHandItem();
            boolean harvest = !state.requiresCorrectToolForDrops() || tool.isCorrectToolForDrops(state);
            state.getBlock().playerWillDestroy(level, pos, state, player);
            level.removeBlock(pos, false);
            if (!tool.isEmpty()) { tool.getItem().mineBlock(tool, level, state, pos, player); }
            // Drops ignore the tool, so its enchantments do not affect them.
            if (harvest) { Block.dropResources(state, level, pos); }
            // Always true; there are no game-mode or permission checks as in Minecraft.
            return true;
        }
    }
}
