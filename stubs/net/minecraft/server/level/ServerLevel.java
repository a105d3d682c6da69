// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level implements ServerLevelAccessor {

    public void tick() {
        gameTime++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = getBlockState(tick.pos());
            if (state.is(tick.block())) { tick.block().tick(state, this, tick.pos(), random); }
        }
        List.copyOf(entities).forEach(Entity::tick);
    }
}
