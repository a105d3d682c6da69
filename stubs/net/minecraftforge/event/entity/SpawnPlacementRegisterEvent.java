// Forge stand-in.
package net.minecraftforge.event.entity;

import net.neoforged.neoforge.event.entity.*;

public class SpawnPlacementRegisterEvent extends RegisterSpawnPlacementsEvent {
}
