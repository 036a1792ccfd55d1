/*
 * Registers two armour materials and five armour items when the class loads. Each material's
 * defense map, enchantability and repair item come from material(). The items go through
 * ModItems.register, so they share the items' registry and namespace. Passing ModItems.POPO and
 * ModItems.BEETLE_SHELL as arguments loads ModItems before any item here is built. wearsChitin is
 * the check other code uses for the chitin helmet.
 */
package org.obteno.proyecto_intento.item;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/** The popo armour set (leather-grade; its smell is SmellSystem's) and the chitin helmet. */
public final class ModArmor {
    /**
     * Defense points in argument order boots, leggings, chestplate, helmet: 1, 2, 3, 1 for popo (7
     * in all), with enchantability 15.
     */
    public static final class_6880<class_1741> POPO = material("popo", 1, 2, 3, 1, 15, ModItems.POPO);
    /**
     * Chitin: 1, 3, 4, 2 (10 in all), enchantability 12, repaired with beetle shell.
     */
    public static final class_6880<class_1741> CHITIN = material("chitin", 1, 3, 4, 2, 12, ModItems.BEETLE_SHELL);

    /**
     * Each popo piece passes 5 to its piece type's method_56690 for method_7895; the chitin helmet
     * passes 15.
     */
    public static final class_1792 HELMET = ModItems.register("popo_helmet", new class_1738(POPO, class_1738.class_8051.field_41934,
            new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(5))));
    public static final class_1792 CHESTPLATE = ModItems.register("popo_chestplate", new class_1738(POPO, class_1738.class_8051.field_41935,
            new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(5))));
    public static final class_1792 LEGGINGS = ModItems.register("popo_leggings", new class_1738(POPO, class_1738.class_8051.field_41936,
            new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(5))));
    public static final class_1792 BOOTS = ModItems.register("popo_boots", new class_1738(POPO, class_1738.class_8051.field_41937,
            new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(5))));
    public static final class_1792 CHITIN_HELMET = ModItems.register("chitin_helmet", new class_1738(CHITIN, class_1738.class_8051.field_41934,
            new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(15))));

    private ModArmor() {
    }

    private static class_6880<class_1741> material(String name, int boots, int leggings, int chestplate, int helmet, int enchantability,
            class_1792 repair) {
        class_2960 id = class_2960.method_60655("proyecto_intento", name);
        // The map ties each piece type to its number, so the parameters' order matters only
        // through this map. The repair ingredient is built lazily by a supplier, and the material
        // id doubles as its single layer id.
        return class_2378.method_47985(class_7923.field_48976, id, new class_1741(Map.of(class_1738.class_8051.field_41937, boots,
                class_1738.class_8051.field_41936, leggings, class_1738.class_8051.field_41935, chestplate, class_1738.class_8051.field_41934, helmet),
                enchantability, class_3417.field_14581, () -> class_1856.method_8091(repair), List.of(new class_1741.class_9196(id)), 0.0F, 0.0F));
    }

    /** True for a living entity with the chitin helmet on its head. */
    public static boolean wearsChitin(class_1297 entity) {
        // A non-living entity gives false at once; otherwise the head slot's stack must match
        // CHITIN_HELMET by method_31574.
        return entity instanceof class_1309 living && living.method_6118(class_1304.field_6169).method_31574(CHITIN_HELMET);
    }

    /** Loading the class registers the armour. */
    public static void register() {
    }
}
