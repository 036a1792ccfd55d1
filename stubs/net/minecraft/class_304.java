// Stand-in for Minecraft's KeyBinding (class_304): presses count until read.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();
    private int field_1661;

    public class_304(String translationKey, int code, String category) { BY_KEY.put(code, this); }

    static void press(int code) { if (BY_KEY.containsKey(code)) BY_KEY.get(code).field_1661++; }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }
}
