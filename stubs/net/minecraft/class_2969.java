// Stand-in for Minecraft's FallibleItemDispenserBehavior (class_2969): a behavior
// that may fail, which changes the dispenser's click.
package net.minecraft;

public abstract class class_2969 extends class_2347 {
    private boolean field_13364 = true;

    public boolean method_27954() {
        return field_13364;
    }

    public void method_27955(boolean success) {
        this.field_13364 = success;
    }

    @Override
    protected void method_10136(class_2342 pointer) {
        pointer.comp_1967().method_20290(field_13364 ? 1000 : 1001, pointer.comp_1968(), 0);
    }
}
