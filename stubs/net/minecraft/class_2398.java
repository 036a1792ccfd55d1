// Stand-in for Minecraft's ParticleTypes (class_2398): the vanilla particles the mod shows.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = simple("heart");
    public static final class_2400 field_11251 = simple("smoke");
    public static final class_2400 field_11234 = simple("cloud");
    /**
     * Registered with alwaysShow false, while Minecraft registers explosion to always show.
     */
    public static final class_2400 field_11236 = simple("explosion");
    public static final class_2400 field_18306 = simple("falling_water");
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<>(false) {
    });
    public static final class_2396<class_2392> field_11218 = register("item", new class_2396<>(false) {
    });

    private class_2398() {
    }

    private static class_2400 simple(String id) {
        return register(id, new class_2400(false));
    }

    private static <T extends class_2396<?>> T register(String id, T type) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60654(id), type);
    }
}
