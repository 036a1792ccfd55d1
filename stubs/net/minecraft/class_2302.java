// Stand-in for Minecraft's CropBlock (class_2302): ages 0-7; bone meal adds 2-5 ages.
package net.minecraft;

/**
 * Age rises only through bone meal here; Minecraft's crop also ages on random ticks and needs
 * farmland beneath.
 */
public class class_2302 extends class_2261 implements class_2256 {
    public static final class_2758 field_10835 = class_2741.field_12550;

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_10835, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(field_10835);
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(field_10835, age);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return method_9829(state) < method_9827();
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int age = Math.min(method_9827(), method_9829(state) + 2 + random.method_43048(4));
        world.method_8652(pos, method_9828(age), 2);
    }
}
