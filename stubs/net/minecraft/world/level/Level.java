// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
    public final RandomSource random = RandomSource.create();
    // The same light everywhere, 15 being full daylight
    public int brightness = 15;
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Ignores flags and always calls onPlace and notifies all six neighbours, even for an
     * unchanged state, then returns true, while Minecraft returns false when nothing changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        state.getBlock().onPlace(state, this, pos, old, false);
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.relative(direction);
            BlockState neighbourState = getBlockState(neighbour);
            neighbourState.getBlock().neighborChanged(neighbourState, this, neighbour, state.getBlock(), null, false);
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay)); }
    public int getRawBrightness(BlockPos pos, int darkening) { return Math.max(0, brightness - darkening); }
    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) { return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(area)).toList(); }
    protected record ScheduledTick(BlockPos pos, Block block, long time) { }
}
