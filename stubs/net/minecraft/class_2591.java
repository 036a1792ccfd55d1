// Stand-in for Minecraft's BlockEntityType (class_2591): creates a block entity for its blocks.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2601> field_11887 = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60654("dispenser"), new class_2591<>(class_2601::new, Set.of(class_2246.field_10200)));
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public boolean method_20526(class_2680 state) {
        return blocks.contains(state.method_26204());
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
