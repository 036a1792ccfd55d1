// Stand-in for Minecraft's VertexConsumerProvider (class_4597).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // draw() records in `drawn` how many boxes (eight corners) each layer got, and from which height to which.
    class class_4598 implements class_4597, class_4588 {
        public final List<String> drawn = new ArrayList<>();
        private final Map<String, Integer> corners = new LinkedHashMap<>();
        private final Map<String, float[]> heights = new LinkedHashMap<>();
        private String layer;

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            // One shared buffer serves every layer and keeps only the last layer's name, while the
            // game gives each layer its own buffer.
            this.layer = layer.name();
            return this;
        }

        @Override
        public class_4588 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
            corners.merge(layer, 1, Integer::sum);
            float height = matrix.transformPosition(x, y, z, new org.joml.Vector3f()).y;
            heights.merge(layer, new float[] {height, height}, (a, b) -> new float[] {Math.min(a[0], height), Math.max(a[1], height)});
            return this;
        }

        public void method_22993() {
            corners.forEach((name, count) -> drawn.add(String.format(java.util.Locale.ROOT, "%s: %d boxes, y %.2f to %.2f", name, count / 8, heights.get(name)[0], heights.get(name)[1])));
            corners.clear();
            heights.clear();
        }
    }
}
