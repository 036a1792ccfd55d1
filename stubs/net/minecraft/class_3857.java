// Stand-in for Minecraft's ThrownItemEntity (class_3857): a thrown
// projectile shown as an item.
package net.minecraft;

public abstract class class_3857 extends class_1682 {
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    protected abstract class_1792 method_16942();

    public void method_16940(class_1799 stack) {
        this.item = stack;
    }

    public class_1799 method_7495() {
        return item.method_7960() ? new class_1799(method_16942()) : item;
    }
}
