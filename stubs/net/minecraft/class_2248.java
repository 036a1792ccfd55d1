// Stand-in for Minecraft's Block (class_2248): states, placement, drops and its item.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 {
    public static final int field_31028 = 2;
    public static final int field_31036 = 3;
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    @Override
    protected com.mojang.serialization.MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832();
    }

    /**
     * Drops at the block centre lowered by 0.25, with no random offset and no tile-drop game rule
     * check, unlike Minecraft.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.field_9236 && !stack.method_7960()) {
            class_243 at = pos.method_46558();
            world.method_8649(new class_1542(world, at.field_1352, at.field_1351 - 0.25, at.field_1350, stack));
        }
    }

    /**
     * The block entity argument is ignored and the loot context holds only the world; Minecraft
     * also passes position, tool and block entity.
     */
    public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 blockEntity) {
        if (world instanceof class_3218 server) {
            List<class_1799> stacks = state.method_26189(new class_8567.class_8568(server));
            for (class_1799 stack : stacks) method_9577(server, pos, stack);
        }
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
