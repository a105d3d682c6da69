// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public Player(EntityType<? extends Player> type, Level level) { super(type, level); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }

    /**
     * Adds only main-hand attack damage modifiers to the base value, with no cooldown scaling,
     * critical hit or sweep as in Minecraft.
     */
    public void attack(LivingEntity target) {
        ItemStack weapon = getMainHandItem();
        double[] damage = { getAttributeValue(Attributes.ATTACK_DAMAGE) };
        weapon.forEachModifier(EquipmentSlot.MAINHAND, (attribute, modifier) -> {
            if (attribute == Attributes.ATTACK_DAMAGE) { damage[0] += modifier.amount(); }
        });
        if (target.hurtServer((ServerLevel) level(), new DamageSource(DamageTypes.PLAYER_ATTACK, this), (float) damage[0]) && !weapon.isEmpty()) { weapon.getItem().postHurtEnemy(weapon, target, this); }
    }

    public static class Abilities {
        public boolean instabuild;
    }

    public static class Inventory {
        private final List<ItemStack> items = new ArrayList<>();

        public void placeItemBackInInventory(ItemStack stack, Prediction prediction) {
            for (ItemStack held : items) {
                // Merges into the first matching undamageable stack with no stack size limit,
                // unlike Minecraft.
                if (held.getItem() == stack.getItem() && held.getMaxDamage() == 0) {
                    held.grow(stack.getCount());
                    return;
                }
            }
            items.add(stack);
        }

        public int countItem(Item item) { return items.stream().filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum(); }
    }
}
