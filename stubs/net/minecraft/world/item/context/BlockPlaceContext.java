// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class BlockPlaceContext {
    private final Player player;
    private final BlockPos pos;
    public BlockPlaceContext(Player player, BlockPos pos) { this.player = player; this.pos = pos; }
    public Level getLevel() { return player.level(); }
    /**
     * Returns the given position as is, while Minecraft may use the block next to the clicked
     * face.
     */
    public BlockPos getClickedPos() { return pos; }
    public Direction getHorizontalDirection() { return player.getDirection(); }
}
