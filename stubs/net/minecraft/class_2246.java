// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod and its jobs meet.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371().method_42327()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)));
    public static final class_2248 field_10036 = register("fire", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371().method_42327()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10394 = register("oak_sapling", new class_2473(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10431 = register("oak_log", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
    /**
     * Slime block is a plain block here, without the bounce and slowing of Minecraft's.
     */
    public static final class_2248 field_10030 = register("slime_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10359 = register("hay_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    /**
     * Hopper is a plain block here, with no block entity or item transfer, unlike Minecraft's
     * hopper.
     */
    public static final class_2248 field_10312 = register("hopper", new class_2248(class_4970.class_2251.method_9637().method_9632(3.0F)));
    public static final class_2248 field_10200 = register("dispenser", new class_2315(class_4970.class_2251.method_9637().method_9632(3.5F)));

    private class_2246() {
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block);
    }
}
