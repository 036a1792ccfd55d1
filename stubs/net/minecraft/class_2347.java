// Stand-in for Minecraft's ItemDispenserBehavior (class_2347): by default throws
// one item out of the dispenser's face.
package net.minecraft;

public class class_2347 implements class_2357 {
    @Override
    public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
        class_1799 left = method_10135(pointer, stack);
        method_10136(pointer);
        return left;
    }

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_2350 facing = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_1799 thrown = stack.method_7971(1);
        class_243 at = pointer.comp_1968().method_10093(facing).method_46558();
        // Placed at the next block's centre; Minecraft throws it from the face with speed and
        // spread.
        pointer.comp_1967().method_8649(new class_1542(pointer.comp_1967(), at.field_1352, at.field_1351, at.field_1350, thrown));
        return stack;
    }

    protected void method_10136(class_2342 pointer) {
        pointer.comp_1967().method_20290(1000, pointer.comp_1968(), 0);
    }
}
