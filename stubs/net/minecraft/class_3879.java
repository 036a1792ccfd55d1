// Stand-in for Minecraft's Model (class_3879).
package net.minecraft;

public abstract class class_3879 {
    protected final java.util.function.Function<class_2960, class_1921> field_21343 = class_1921::method_23578;

    public final class_1921 method_23500(class_2960 texture) { return field_21343.apply(texture); }
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);
}
