// Stand-in for Minecraft 1.21.1's util.Formatting (class_124): the text formats the mod applies.
package net.minecraft;

public enum class_124 {
    field_1067,
    field_1073
}
