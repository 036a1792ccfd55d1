// Stand-in for Minecraft's DispenserBlockEntity (class_2601): nine slots.
package net.minecraft;

import java.util.Arrays;

public class class_2601 extends class_2586 {
    private final class_1799[] stacks = new class_1799[9];

    public class_2601(class_2338 pos, class_2680 state) {
        super(class_2591.field_11887, pos, state);
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public int method_11076(class_5819 random) {
        int chosen = -1;
        int seen = 0;
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].method_7960() && random.method_43048(++seen) == 0) chosen = i;
        }
        return chosen;
    }
}
