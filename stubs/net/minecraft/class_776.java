// Stand-in for Minecraft's BlockRenderManager (class_776): a block's model drawn as its cube.
package net.minecraft;

public class class_776 {
    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (state.method_26217() != class_2464.field_11458) return;
        class_4588 vertices = vertexConsumers.getBuffer(new class_1921("block " + class_7923.field_41175.method_10221(state.method_26204())));
        new class_630.class_628(0, 0, 0, 16, 16, 16).method_32089(matrices.method_23760(), vertices, light, overlay, -1);
    }
}
