/*
 * Decides smelliness by the Stinky effect first, then by the four slots in turn, returning true on
 * the first match.
 */
package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;

import org.obteno.proyecto_intento.item.ModArmor;

/** Who smells: a Stinky entity, or one wearing any piece of the popo armour. */
public final class SmellSystem {
    private SmellSystem() {
    }

    public static boolean isSmelly(class_1309 entity) {
        if (entity.method_6059(ModEffects.STINKY)) return true;
        for (class_1304 slot : new class_1304[] {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
            // Only class_1738 items whose material is POPO count, compared by reference; the
            // chitin helmet's material is CHITIN, so it never makes its wearer smelly.
            if (entity.method_6118(slot).method_7909() instanceof class_1738 armor && armor.method_7686() == ModArmor.POPO) return true;
        }
        return false;
    }
}
