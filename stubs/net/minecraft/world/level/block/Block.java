// Minecraft stand-in.
package net.minecraft.world.level.block;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.redstone.*;
import net.minecraft.world.phys.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    private BlockState defaultState = new BlockState(this, Map.of());
    public Block(BlockBehaviour.Properties properties) { super(properties); }
    public BlockState defaultBlockState() { return defaultState; }
    protected void registerDefaultState(BlockState state) { defaultState = state; }
    public String getDescriptionId() { Identifier id = properties.getId().location(); return "block." + id.namespace() + "." + id.path(); }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) { }
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) { }
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) { return InteractionResult.PASS; }

    // Each pool's entries in data/<namespace>/loot_table/blocks/<path>.json
    public static void dropResources(BlockState state, Level level, BlockPos pos) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        JsonObject table = GsonHelper.parseResource("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json");
        if (table == null) { return; }
        // Drops one stack for each entry of each pool, exactly at the block centre, ignoring the
        // rolls, weights, conditions and functions Minecraft's loot tables apply.
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                Identifier item = Identifier.tryParse(entry.getAsJsonObject().get("name").getAsString());
                ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceKey.create(Registries.ITEM, item)));
                level.addFreshEntity(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
            }
        }
    }
}
