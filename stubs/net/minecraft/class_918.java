// Stand-in for Minecraft's ItemRenderer (class_918): item models are namespace:item/path; drawn flat.
package net.minecraft;

public class class_918 {
    private final class_1092 models;

    public class_918(class_1092 models) { this.models = models; }

    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        return models.getModel(class_2960.method_60655(id.method_12836(), "item/" + id.method_12832()));
    }

    /**
     * Draws one flat box on a named layer, not the model's quads as Minecraft does.
     */
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        class_4588 vertices = vertexConsumers.getBuffer(new class_1921("item " + stack + " " + method_4019(stack, world, null, seed)));
        new class_630.class_628(-8, -8, -0.5F, 8, 8, 0.5F).method_32089(matrices.method_23760(), vertices, light, overlay, -1);
    }
}
