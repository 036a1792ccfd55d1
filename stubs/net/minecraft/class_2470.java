// Stand-in for Minecraft's BlockRotation (class_2470): quarter turns clockwise.
package net.minecraft;

public enum class_2470 {
    field_11467,
    field_11463,
    field_11464,
    field_11465;

    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10166() == class_2350.class_2351.field_11052) return direction;
        return class_2350.method_10139(direction.method_10161() + ordinal());
    }
}
