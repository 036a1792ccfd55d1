/*
 * Registers one potion in a static field when the class loads; reading ModEffects.STINKY loads the
 * effects first.
 */
package org.obteno.proyecto_intento.item;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.obteno.proyecto_intento.entity.ModEffects;

/** The pestilence potion: three minutes of Stinky. */
public final class ModPotions {
    /**
     * 3600 ticks is three minutes at 20 ticks a second; the panic test reads 3500 left after 100
     * ticks.
     */
    public static final class_6880<class_1842> PESTILENCE = class_2378.method_47985(class_7923.field_41179,
            class_2960.method_60655("proyecto_intento", "pestilence"), new class_1842(new class_1293(ModEffects.STINKY, 3600)));

    private ModPotions() {
    }

    /** Loading the class registers the potion. */
    public static void register() {
    }
}
