/*
 * Drinkable bottle that grants the fetid omen effect for one hour. Using it starts drinking
 * through a shared drink helper. After 32 ticks of use, the finish method applies the effect and
 * plays a sound on the server. For server players it also triggers the consumed-item criterion and
 * the use stat, then shrinks the stack by one.
 */
package org.obteno.proyecto_intento.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;

import org.obteno.proyecto_intento.entity.ModEffects;

// Frasco bebible que otorga el efecto de presagio fétido durante una hora.
public final class FetidOmenBottleItem extends class_1792 {
    /**
     * At 20 ticks per second, 72,000 ticks is 3,600 seconds.
     */
    public static final int OMEN_TICKS = 72_000; // 1 hora

    public FetidOmenBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // 32 ticks is 1.6 seconds of drinking.
        return 32;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.field_9236) {
            // Amplifier 0 is level I; the flags make the effect non-ambient and show both its
            // particles and its icon.
            user.method_6092(new class_1293(
                    ModEffects.FETID_OMEN, OMEN_TICKS, 0, false, true, true));
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_50103, class_3419.field_15248, 1.0f, 0.6f);
            if (user instanceof class_3222 player) {
                class_174.field_1198.method_8821(player, stack);
                player.method_7259(class_3468.field_15372.method_14956(this));
            }
        }

        stack.method_57008(1, user);
        return stack;
    }
}
