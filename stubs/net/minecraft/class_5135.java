// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): default
// attributes by entity type; Fabric's registry adds the mod's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    static {
        // Only these six entity types get defaults here, unlike Minecraft, whose registry holds
        // defaults for every living entity type; any other type makes method_26873 throw.
        DEFAULTS.put(class_1299.field_6097, class_1657.method_26956().method_26866());
        DEFAULTS.put(class_1299.field_6085, class_1430.method_26883().method_26866());
        DEFAULTS.put(class_1299.field_6051, class_1642.method_26940().method_26866());
        DEFAULTS.put(class_1299.field_6069, class_1588.method_26918().method_26866());
        DEFAULTS.put(class_1299.field_6116, class_1308.method_26828().method_26868(class_5134.field_23716, 200.0).method_26866());
        DEFAULTS.put(class_1299.field_6119, class_1588.method_26918().method_26868(class_5134.field_23716, 300.0).method_26866());
    }

    private class_5135() {
    }

    public static class_5132 method_26873(class_1299<?> type) {
        class_5132 defaults = DEFAULTS.get(type);
        if (defaults == null) throw new IllegalStateException("No attributes for " + class_7923.field_41177.method_10221(type));
        return defaults;
    }
}
