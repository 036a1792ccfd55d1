/*
 * Registers three sounds as static fields when the class loads; register() is empty and only
 * forces that loading.
 */
package org.obteno.proyecto_intento.entity;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/** The mod's own sounds. */
public final class ModSounds {
    public static final class_3414 FART = register("fart");
    public static final class_3414 FLIES = register("flies");
    public static final class_3414 BEETLE_CHIRP = register("beetle_chirp");

    private ModSounds() {
    }

    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("proyecto_intento", name);
        // One id names both the registry entry and the sound event built by method_47908, so the
        // two cannot disagree.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /** Loading the class registers the sounds. */
    public static void register() {
    }
}
