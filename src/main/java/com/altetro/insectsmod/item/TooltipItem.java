/*
 * Item that shows a single translated tooltip line taken from its own description id.
 */
package com.altetro.insectsmod.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;

public class TooltipItem extends Item {
    public TooltipItem(Item.Properties properties) {
        super(properties);
    }

    // One line: the description id plus ".tooltip"
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // Description id item.insectsmod.x gives the key item.insectsmod.x.tooltip. The stack,
        // context, display and flag are not read, which is why JobsTest can pass nulls.
        tooltip.accept(Component.translatable(getDescriptionId() + ".tooltip"));
    }
}
