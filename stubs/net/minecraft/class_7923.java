// Stand-in for Minecraft's Registries (class_7923): the static registries the mod registers into.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2370<>("block", "minecraft:air");
    public static final class_7922<class_1792> field_41178 = new class_2370<>("item", "minecraft:air");
    /**
     * Minecraft's entity type registry defaults to pig, but this stub passes no default.
     */
    public static final class_7922<class_1299<?>> field_41177 = new class_2370<>("entity_type", null);
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>("block_entity_type", null);
    public static final class_2378<class_1291> field_41174 = new class_2370<>("mob_effect", null);
    public static final class_2378<class_1842> field_41179 = new class_2370<>("potion", null);
    public static final class_2378<class_3414> field_41172 = new class_2370<>("sound_event", null);
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>("particle_type", null);
    public static final class_2378<class_1741> field_48976 = new class_2370<>("armor_material", null);
    public static final class_2378<class_1320> field_41190 = new class_2370<>("attribute", null);

    private class_7923() {
    }
}
