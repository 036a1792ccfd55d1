// Stand-in for Minecraft's Keyboard (class_309): a key press goes to the screen, else to the key bindings.
package net.minecraft;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) { this.client = client; }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (action != 1) return;
        if (client.field_1755 != null) client.field_1755.method_25404(key, scancode, modifiers);
        else class_304.press(key);
    }
}
