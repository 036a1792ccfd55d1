// Stand-in for Minecraft's MatrixStack (class_4587), of JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final ArrayDeque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));

    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }
    public void method_46416(float x, float y, float z) { method_23760().field_21327.translate(x, y, z); }
    public void method_22905(float x, float y, float z) { method_23760().field_21327.scale(x, y, z); }
    public void method_22907(Quaternionf rotation) { method_23760().field_21327.rotate(rotation); }
    public void method_22903() { stack.push(new class_4665(new Matrix4f(method_23760().field_21327))); }
    public void method_22909() { stack.pop(); }
    public class_4665 method_23760() { return stack.peek(); }

    /**
     * Only the position matrix is kept, while the game's entry also holds a normal matrix that
     * scaling and rotation update.
     */
    public static final class class_4665 {
        final Matrix4f field_21327;

        class_4665(Matrix4f positionMatrix) { field_21327 = positionMatrix; }
        public Matrix4f method_23761() { return field_21327; }
    }
}
