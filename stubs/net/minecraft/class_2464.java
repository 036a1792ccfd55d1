// Stand-in for Minecraft 1.21.1's block.BlockRenderType (class_2464).
package net.minecraft;

public enum class_2464 {
    field_11455,
    field_11456,
    field_11458
}
