// Stand-in for Minecraft's EmptyEntityRenderer (class_6344).
package net.minecraft;

public class class_6344<T extends class_1297> extends class_897<T> {
    public class_6344(class_5617.class_5618 context) { super(context); }
    @Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
    @Override public class_2960 method_3931(T entity) { return class_2960.method_60655("minecraft", "textures/atlas/blocks.png"); }
}
