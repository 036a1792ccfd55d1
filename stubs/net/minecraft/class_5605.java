// Stand-in for Minecraft's Dilation (class_5605).
package net.minecraft;

public class class_5605 {
    public static final class_5605 field_27715 = new class_5605(0.0F);
    final float field_27716;

    public class_5605(float radius) { field_27716 = radius; }
}
