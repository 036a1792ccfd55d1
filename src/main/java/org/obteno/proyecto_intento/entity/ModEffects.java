package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Stinky makes its bearer smell (mobs flee it and, stinky themselves, panic); Fetid Omen starts an
 * invasion near a complete grand nest. Both only mark their bearer; the mod's systems read them.
 */
public final class ModEffects {
    public static final class_6880<class_1291> STINKY = register("stinky", class_4081.field_18272, 0x6B4A1E);
    public static final class_6880<class_1291> FETID_OMEN = register("fetid_omen", class_4081.field_18273, 0x3F5A1A);

    private ModEffects() {
    }

    /**
     * An empty anonymous subclass, so the effect has no behaviour of its own, only a category and
     * a 0xRRGGBB colour. It is kept as a registry entry, the form that effect lookups such as
     * SmellSystem's take.
     */
    private static class_6880<class_1291> register(String name, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("proyecto_intento", name),
                new class_1291(category, color) {
                });
    }

    /** Loading the class registers the effects. */
    public static void register() {
    }
}
