// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public Item getItem() { return item; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    /**
     * No air check: only a null item or a count of zero or less is empty, while Minecraft also
     * treats air as empty.
     */
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxDamage() { return isEmpty() ? 0 : item.properties.durability; }
    public int getDamageValue() { return damage; }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (getMaxDamage() == 0 || entity instanceof Player player && player.getAbilities().instabuild) { return; }
        damage += amount;
        if (damage >= getMaxDamage()) { shrink(1); damage = 0; }
    }

    public void forEachModifier(EquipmentSlot slot, BiConsumer<Attribute, AttributeModifier> action) {
        if (!isEmpty()) { item.properties.modifiers.modifiers().stream().filter(entry -> entry.slot().test(slot)).forEach(entry -> action.accept(entry.attribute(), entry.modifier())); }
    }

    /**
     * Checks only the item's mineable tag, without Minecraft's tool rules.
     */
    public boolean isCorrectToolForDrops(BlockState state) { return !isEmpty() && item.properties.mineable != null && state.is(item.properties.mineable); }

}
