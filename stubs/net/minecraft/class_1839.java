// Stand-in for Minecraft's UseAction (class_1839).
package net.minecraft;

/**
 * Three constants only; Minecraft's UseAction has more.
 */
public enum class_1839 {
    field_8952,
    field_8950,
    field_8946
}
