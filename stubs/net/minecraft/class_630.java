// Stand-in for Minecraft's ModelPart (class_630).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;

public final class class_630 {
    public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
    public float field_37938 = 1.0F, field_37939 = 1.0F, field_37940 = 1.0F;
    public boolean field_3665 = true;
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;
    private class_5603 defaultTransform;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) { field_3663 = cuboids; field_3661 = children; }
    public void method_41918(class_5603 transform) { defaultTransform = transform; }
    public boolean method_41919(String name) { return field_3661.containsKey(name); }
    public Stream<class_630> method_32088() { return Stream.concat(Stream.of(this), field_3661.values().stream().flatMap(class_630::method_32088)); }

    public void method_41923() {
        class_5603 t = defaultTransform;
        field_3657 = t.pivotX(); field_3656 = t.pivotY(); field_3655 = t.pivotZ(); field_3654 = t.pitch(); field_3675 = t.yaw(); field_3674 = t.roll();
    }

    public class_630 method_32086(String name) {
        if (!method_41919(name)) throw new NoSuchElementException("Can't find part " + name);
        return field_3661.get(name);
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!field_3665) return;
        matrices.method_22903();
        // The pivot is in sixteenths of a block.
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        matrices.method_22905(field_37938, field_37939, field_37940);
        for (class_628 cuboid : field_3663) cuboid.method_32089(matrices.method_23760(), vertices, light, overlay, color);
        for (class_630 child : field_3661.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }

    // Between two corners, in sixteenths of a block; drawn as its eight corners.
    public static final class class_628 {
        private final float[] corners;

        public class_628(float... minAndMax) { corners = minAndMax; }

        public void method_32089(class_4587.class_4665 entry, class_4588 vertices, int light, int overlay, int color) {
            // Emits only the eight corner positions and ignores light, overlay and color, unlike
            // Minecraft, which draws each of the six faces as a textured quad with normals.
            for (int i = 0; i < 8; i++)
                vertices.method_22918(entry.method_23761(), corners[i % 2 * 3] / 16, corners[1 + i / 2 % 2 * 3] / 16, corners[2 + i / 4 * 3] / 16);
        }
    }
}
