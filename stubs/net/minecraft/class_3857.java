// Stand-in for Minecraft's ThrownItemEntity (class_3857): a thrown
// projectile shown as an item, which it keeps as tracked data.
package net.minecraft;

public abstract class class_3857 extends class_1682 {
    private static final class_2940<class_1799> field_17082 = class_2945.method_12791(class_3857.class, class_2943.field_13322);

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    protected abstract class_1792 method_16942();

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(field_17082, new class_1799(method_16942()));
    }

    public void method_16940(class_1799 stack) {
        // The given stack is stored as it is, while the game stores a one-item copy.
        field_6011.method_12778(field_17082, stack);
    }

    public class_1799 method_7495() {
        return field_6011.method_12789(field_17082);
    }
}
