// Stand-in for Minecraft's ModelTransform (class_5603).
package net.minecraft;

public record class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
    public static final class_5603 field_27701 = method_32090(0.0F, 0.0F, 0.0F);

    public static class_5603 method_32090(float x, float y, float z) { return new class_5603(x, y, z, 0.0F, 0.0F, 0.0F); }
    public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) { return new class_5603(x, y, z, pitch, yaw, roll); }
}
