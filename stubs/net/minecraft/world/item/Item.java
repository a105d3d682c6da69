// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Item implements ItemLike {
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }

    public Item asItem() { return this; }

    public String getDescriptionId() {
        Identifier id = properties.id.location();
        return (properties.blockPrefix ? "block." : "item.") + id.namespace() + "." + id.path();
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) { }

    public interface TooltipContext {
    }

    public static class Properties {
        ResourceKey<Item> id;
        int durability;
        ItemAttributeModifiers modifiers = ItemAttributeModifiers.EMPTY;
        TagKey<Block> mineable;
        boolean blockPrefix;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties durability(int durability) { this.durability = durability; return this; }
        public Properties attributes(ItemAttributeModifiers modifiers) { this.modifiers = modifiers; return this; }
        /**
         * Ignores the entity type, while Minecraft stores it on the item.
         */
        public Properties spawnEgg(EntityType<?> type) { return this; }
        public Properties useBlockDescriptionPrefix() { blockPrefix = true; return this; }
        /**
         * Takes no tool material, unlike Minecraft, and only records the mineable tag.
         */
        public Properties pickaxe() { mineable = BlockTags.MINEABLE_WITH_PICKAXE; return this; }
    }
}
