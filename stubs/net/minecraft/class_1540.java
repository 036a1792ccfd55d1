// Stand-in for Minecraft's FallingBlockEntity (class_1540): a falling block state.
package net.minecraft;

public class class_1540 extends class_1297 {
    /**
     * Saves nothing in this stub, unlike Minecraft, which saves the block state.
     */
    private class_2680 field_7188 = class_2246.field_10340.method_9564();

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
