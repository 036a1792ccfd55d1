// Stand-in for Minecraft's HostileEntity (class_1588): a monster, gone on peaceful.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26918() {
        return class_1308.method_26828().method_26867(class_5134.field_23721);
    }

    @Override
    public boolean method_23734() {
        return true;
    }
}
