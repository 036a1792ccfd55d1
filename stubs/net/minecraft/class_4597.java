// Stand-in for Minecraft's VertexConsumerProvider (class_4597).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // draw() records in `drawn` how many boxes (eight corners) each layer got.
    class class_4598 implements class_4597, class_4588 {
        public final List<String> drawn = new ArrayList<>();
        private final Map<String, Integer> corners = new LinkedHashMap<>();
        private String layer;

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            this.layer = layer.name();
            return this;
        }

        @Override
        public class_4588 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
            corners.merge(layer, 1, Integer::sum);
            return this;
        }

        public void method_22993() {
            corners.forEach((name, count) -> drawn.add(name + ": " + count / 8 + " boxes"));
            corners.clear();
        }
    }
}
