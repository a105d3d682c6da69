// Minecraft stand-in.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Bee extends PathfinderMob {
    public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }
}
