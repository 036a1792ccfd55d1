// Stand-in for Minecraft's DispenserBlock (class_2315): faces where it is placed and runs
// the behavior registered for the item it dispenses.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_2315 extends class_2237 {
    public static final class_2753 field_10918 = class_2741.field_12525;
    public static final Map<class_1792, class_2357> field_10919 = new IdentityHashMap<>();
    private static final class_2357 DEFAULT = new class_2347();

    public class_2315(class_4970.class_2251 settings) {
        super(settings);
        // With no placement-state override, each placed dispenser keeps this north-facing default;
        // Minecraft turns it to face the placer.
        method_9590(field_10647.method_11664().method_11657(field_10918, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10918);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public static void method_10009(class_1935 item, class_2357 behavior) {
        field_10919.put(item.method_8389(), behavior);
    }

    protected class_2357 method_10011(class_1937 world, class_1799 stack) {
        return field_10919.getOrDefault(stack.method_7909(), DEFAULT);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2601(pos, state);
    }

    public void method_10012(class_3218 world, class_2680 state, class_2338 pos) {
        if (!(world.method_8321(pos) instanceof class_2601 dispenser)) return;
        int slot = dispenser.method_11076(world.field_9229);
        if (slot < 0) {
            world.method_20290(1001, pos, 0);
            return;
        }
        class_1799 stack = dispenser.method_5438(slot);
        dispenser.method_5447(slot, method_10011(world, stack).dispense(new class_2342(world, pos, state, dispenser), stack));
    }
}
