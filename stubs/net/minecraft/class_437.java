// Stand-in for Minecraft's Screen (class_437): clicks go to its children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_364> field_22786 = new ArrayList<>();

    protected class_437(class_2561 title) {}
    protected void method_25426() {}
    public boolean method_25421() { return true; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height;
        field_22786.clear();
        method_25426();
    }

    protected <T extends class_364> T method_37063(T child) {
        field_22786.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        // Every child is drawn as a button, while the game draws from its own list of drawables.
        for (class_364 child : field_22786) ((class_4185) child).method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No focus or dragging is set here, unlike the game.
        return field_22786.stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
}
