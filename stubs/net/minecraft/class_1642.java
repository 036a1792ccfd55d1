// Stand-in for Minecraft's ZombieEntity (class_1642): a plain monster that wanders.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26940() {
        return class_1588.method_26918().method_26868(class_5134.field_23717, 35.0).method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23724, 2.0);
    }

    /**
     * Only wanders, unlike Minecraft's zombie, which also attacks players and villagers.
     */
    @Override
    protected void method_5959() {
        field_6201.method_6277(7, new class_1379(this, 1.0));
    }
}
