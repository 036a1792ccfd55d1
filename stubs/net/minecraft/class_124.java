// Stand-in for Minecraft's Formatting (class_124): the text formats the mod applies.
package net.minecraft;

public enum class_124 {
    field_1067,
    field_1073
}
