// Stand-in for Minecraft's SaplingBlock (class_2473): bone meal moves it to stage 1, then
// grows it into a tree (here a plain trunk of logs).
package net.minecraft;

public class class_2473 extends class_2261 implements class_2256 {
    public static final class_2758 field_11476 = class_2741.field_12549;

    public class_2473(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11476);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        method_10507(world, pos, state, random);
    }

    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(field_11476) == 0) {
            world.method_8652(pos, state.method_11657(field_11476, 1), 4);
            return;
        }
        // This overwrites four blocks without checking; Minecraft's tree needs free space.
        for (int y = 0; y < 4; y++) world.method_8652(pos.method_10086(y), class_2246.field_10431.method_9564(), 3);
    }
}
