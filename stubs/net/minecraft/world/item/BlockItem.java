// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    public Block getBlock() { return block; }

    public InteractionResult place(BlockPlaceContext context) {
        // Places without checking the spot and never shrinks the held stack, unlike Minecraft.
        context.getLevel().setBlock(context.getClickedPos(), block.getStateForPlacement(context), Block.UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }
}
