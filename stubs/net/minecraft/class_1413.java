// Stand-in for Minecraft's MobVisibilityCache (class_1413): line-of-sight answers kept
// for one tick.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1413 {
    private final class_1308 field_6691;
    private final Map<Integer, Boolean> seen = new HashMap<>();

    public class_1413(class_1308 owner) {
        this.field_6691 = owner;
    }

    public void method_6370() {
        seen.clear();
    }

    public boolean method_6369(class_1297 entity) {
        return seen.computeIfAbsent(entity.method_5628(), id -> field_6691.method_6057(entity));
    }
}
