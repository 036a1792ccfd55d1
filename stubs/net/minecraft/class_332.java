// Stand-in for Minecraft's DrawContext (class_332): records what is drawn and where, in its vertex consumers' `drawn`.
package net.minecraft;

import org.joml.Vector3f;

public class class_332 {
    private final class_310 client;
    private final class_4587 matrices = new class_4587();
    private final class_4597.class_4598 vertexConsumers;

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) { this.client = client; this.vertexConsumers = vertexConsumers; }

    public class_4587 method_51448() { return matrices; }
    public class_4597.class_4598 method_51450() { return vertexConsumers; }
    public void method_51452() { vertexConsumers.method_22993(); }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { record("fill to " + x2 + "," + y2, x1, y1); }
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { record("texture " + texture, x, y); }
    public void method_52706(class_2960 sprite, int x, int y, int width, int height) { record("sprite " + sprite, x, y); }
    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) { return method_51433(renderer, text.getString(), x, y, color, shadow); }
    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) { return method_51433(renderer, text.asString(), x, y, color, shadow); }
    /**
     * Only the item's name is recorded, while the game draws the whole tooltip.
     */
    public void method_51446(class_327 renderer, class_1799 stack, int x, int y) { record("tooltip " + stack.method_7964().getString(), x, y); }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        record("text \"" + text + "\"", x, y);
        return x + renderer.method_1727(text) + (shadow ? 1 : 0);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) record("item " + stack + " (" + client.method_1480().method_4019(stack, client.field_1687, client.field_1724, 0) + ")", x, y);
    }

    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        String count = String.valueOf(stack.method_7947());
        // Only the count is drawn, while the game also draws the durability bar and the cooldown
        // overlay.
        if (stack.method_7947() != 1) method_51433(renderer, count, x + 17 - renderer.method_1727(count), y + 9, -1, true);
    }

    private void record(String what, int x, int y) {
        Vector3f at = matrices.method_23760().method_23761().transformPosition(x, y, 0.0F, new Vector3f());
        vertexConsumers.drawn.add(what + " at " + Math.round(at.x) + "," + Math.round(at.y));
    }
}
