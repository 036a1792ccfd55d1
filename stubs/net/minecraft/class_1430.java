// Stand-in for Minecraft's CowEntity (class_1430): an animal bred with wheat.
package net.minecraft;

public class class_1430 extends class_1429 {
    public class_1430(class_1299<? extends class_1430> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26883() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.2);
    }

    /**
     * Minecraft's cow has more goals, such as swimming, panicking and temptation; this stub adds
     * only these two.
     */
    @Override
    protected void method_5959() {
        field_6201.method_6277(2, new class_1341(this, 1.0));
        field_6201.method_6277(6, new class_1379(this, 1.0));
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8861);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 other) {
        return (class_1296) method_5864().method_5883(world);
    }
}
