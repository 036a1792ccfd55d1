// Stand-in for Minecraft's ButtonWidget (class_4185), with ClickableWidget's and PressableWidget's members.
package net.minecraft;

public abstract class class_4185 implements class_364 {
    protected final int field_22760, field_22761, field_22758, field_22759;
    public boolean field_22764 = true;
    protected final class_4241 field_22767;

    /**
     * The message and narration are dropped, while the game's button keeps both.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        field_22760 = x; field_22761 = y; field_22758 = width; field_22759 = height; field_22767 = onPress;
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
    public abstract void method_25354(class_1144 soundManager);
    public void method_25306() { field_22767.onPress(this); }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { if (field_22764) method_48579(context, mouseX, mouseY, delta); }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        double x = mouseX - field_22760, y = mouseY - field_22761;
        // Only visibility is checked, while the game's widget must also be active.
        if (!field_22764 || button != 0 || x < 0 || y < 0 || x >= field_22758 || y >= field_22759) return false;
        method_25354(class_310.method_1551().method_1483());
        method_25306();
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }
}
