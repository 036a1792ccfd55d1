// Stand-in for Minecraft's EntityAttributeModifier (class_1322): a named change to an attribute;
// only adding a value is used.
package net.minecraft;

public record class_1322(class_2960 comp_2447, double comp_2449, class_1323 comp_2450) {
    public enum class_1323 {
        field_6328
    }
}
