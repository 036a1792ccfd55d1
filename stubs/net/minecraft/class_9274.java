// Stand-in for Minecraft's AttributeModifierSlot (class_9274): where an item's modifiers apply; only the main hand is used.
package net.minecraft;

public enum class_9274 {
    field_49217(class_1304.field_6173);

    private final class_1304 slot;

    class_9274(class_1304 slot) {
        this.slot = slot;
    }

    public boolean method_57286(class_1304 slot) {
        return this.slot == slot;
    }
}
