// Stand-in for Minecraft's Properties (class_2741): shared properties.
package net.minecraft;

public final class class_2741 {
    public static final class_2753 field_12481 = class_2753.method_11845("facing",
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2753 field_12525 = class_2753.method_11845("facing", class_2350.values());
    public static final class_2758 field_12550 = class_2758.method_11867("age", 0, 7);
    public static final class_2758 field_12549 = class_2758.method_11867("stage", 0, 1);

    private class_2741() {
    }
}
