// Stand-in for Minecraft's PageTurnWidget (class_474).
package net.minecraft;

public class class_474 extends class_4185 {
    private final boolean field_2851, field_18977;

    public class_474(int x, int y, boolean isNextPageButton, class_4185.class_4241 action, boolean playPageTurnSound) {
        super(x, y, 23, 13, class_2561.method_43470(""), action, null);
        field_2851 = isNextPageButton;
        field_18977 = playPageTurnSound;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // It never switches to the game's highlighted sprites on hover.
        context.method_52706(class_2960.method_60655("minecraft", field_2851 ? "widget/page_forward" : "widget/page_backward"), field_22760, field_22761, 23, 13);
    }

    @Override
    public void method_25354(class_1144 soundManager) {
        if (field_18977) soundManager.method_4873(class_1109.method_4758(class_3417.field_17481, 1.0F));
    }
}
