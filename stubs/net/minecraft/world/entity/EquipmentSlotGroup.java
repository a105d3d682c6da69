// Minecraft stand-in.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND(EquipmentSlot.MAINHAND);
    private final EquipmentSlot slot;
    EquipmentSlotGroup(EquipmentSlot slot) { this.slot = slot; }
    public boolean test(EquipmentSlot slot) { return this.slot == slot; }
}
