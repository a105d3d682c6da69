/*
 * Makes a consumable that, on use, spawns a creature of a configured entity type at the player's
 * block position on the server, then takes one item unless the player has instant build.
 */
package com.altetro.insectsmod.item;

import com.altetro.insectsmod.LittleCritters;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ReleaseItem extends TooltipItem {
    /**
     * Doubly wrapped so the entity type is looked up only when the item is used; the outer get
     * yields the inner supplier, which is what summon receives.
     */
    private final Supplier<Supplier<? extends EntityType<?>>> type;

    public ReleaseItem(Properties properties, Supplier<Supplier<? extends EntityType<?>>> type) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        release(level, player, player.getItemInHand(hand));
        return InteractionResult.SUCCESS;
    }

    private void release(Level level, Player player, ItemStack stack) {
        // Spawning happens only in a server level; on the client this returns early, yet use still
        // reports success.
        if (!(level instanceof ServerLevel server)) {
            return;
        }

        LittleCritters.summon(type.get(), server, player.blockPosition());

        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
    }
}
