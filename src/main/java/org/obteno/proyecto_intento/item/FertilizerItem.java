package org.obteno.proyecto_intento.item;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2302;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2969;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_6088;

// "Estiércol": abono que actúa sobre una grilla 3x3 de plantas, usado a mano o desde
// un dispensador. Hasta 4 intentos de crecimiento por planta.
public final class FertilizerItem extends class_1792 {
    /** Intentos de crecimiento por planta. */
    public static final int GROW_ATTEMPTS = 4;

    public FertilizerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Una planta fertilizable que no pertenece a ninguna de las dos etiquetas excluidas. */
    public static boolean isPlant(class_2680 state) {
        return state.method_26204() instanceof class_2256
                && !state.method_26164(class_3481.field_29822)
                && !state.method_26164(class_3481.field_21953);
    }

    /** Centro de la grilla: el bloque donde se hizo clic si ya era una planta, o el de
     *  encima (el clic suele apuntar a la tierra bajo la planta). */
    private static class_2338 center(class_1937 world, class_2338 clicked) {
        return isPlant(world.method_8320(clicked)) ? clicked : clicked.method_10084();
    }

    /** La planta fertilizable de una columna: a su altura o arriba/abajo por un desnivel
     *  del terreno (un cuadradito de la grilla puede quedar más alto o más bajo). */
    private static class_2338 plantIn(class_1937 world, class_2338 column) {
        for (int dy : new int[] { 0, 1, -1 }) {
            class_2338 at = column.method_10086(dy);
            class_2680 state = world.method_8320(at);
            if (isPlant(state) && ((class_2256) state.method_26204()).method_9651(world, at, state)) {
                return at;
            }
        }
        return null;
    }

    /**
     * Aplica el estiércol en el 3x3 centrado en [clicked]. Devuelve cuántas plantas
     * aceptaron el abono (0 = ninguna).
     */
    public static int apply(class_1937 world, class_2338 clicked, boolean simulate) {
        class_2338 center = center(world, clicked);
        int grown = 0;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                class_2338 column = center.method_10069(dx, 0, dz);
                // solo posiciones cargadas
                if (!world.method_22340(column)) continue;
                class_2338 plant = plantIn(world, column);
                if (plant == null) continue;
                // A plant is counted as soon as it accepts fertilizer, before any growth, so
                // simulated and real calls return the same number.
                grown++;
                if (!simulate && world instanceof class_3218 server) {
                    class_2680 state = world.method_8320(plant);
                    // los cultivos pasan directo a su edad máxima
                    if (state.method_26204() instanceof class_2302 crop) {
                        // Crops jump to max age in a single set, skipping the random
                        // growth steps used for other plants.
                        world.method_8652(plant, crop.method_9828(crop.method_9827()), class_2248.field_31028);
                    } else {
                        for (int i = 0; i < GROW_ATTEMPTS; i++) {
                            // The state is re-read each attempt because growing may replace the
                            // block; the loop stops early once the plant no longer accepts
                            // fertilizer.
                            state = world.method_8320(plant);
                            if (!(state.method_26204() instanceof class_2256 fertilizable)
                                    || !fertilizable.method_9651(world, plant, state)) break;
                            fertilizable.method_9652(server, server.field_9229, plant, state);
                        }
                    }

                    // The bone meal event, with data 15, is sent per plant that grew.
                    world.method_20290(class_6088.field_33511, plant, 15);
                }
            }
        }
        return grown;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        // Without a player, or when the player cannot build, this passes, so other handlers can
        // still act.
        if (player == null || !player.method_7294()) return class_1269.field_5811;

        class_2338 center = center(context.method_8045(), context.method_8037());
        // Edit permission is checked over the full 3x3x3 around the centre, which covers the
        // plus/minus one height search in plantIn; a single refused block cancels the whole use.
        for (class_2338 p : class_2338.method_10097(center.method_10069(-1, -1, -1), center.method_10069(1, 1, 1))) {
            if (!context.method_8045().method_8505(player, p)) return class_1269.field_5814;
        }

        // The client simulates only; the real growth happens only on the server.
        int grown = apply(context.method_8045(), context.method_8037(), context.method_8045().field_9236);
        if (grown == 0) return class_1269.field_5811;
        if (!context.method_8045().field_9236) {
            // Item consumption is left to the server.
            context.method_8041().method_57008(1, player);
        }
        return class_1269.method_29236(context.method_8045().field_9236);
    }

    /** Registra el comportamiento del estiércol en el dispensador. */
    public static void registerDispenserBehavior() {
        // según el eje de la cara del dispensador, el centro se desplaza una casilla más
        class_2315.method_10009(ModItems.ESTIERCOL, new class_2969() {
            @Override
            protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
                class_2350 facing = pointer.comp_1969().method_11654(class_2315.field_10918);
                class_2338 front = pointer.comp_1968().method_10093(facing);
                int grown = apply(pointer.comp_1967(),
                        facing.method_10166().method_10179() ? front.method_10093(facing) : front, false);
                // The dispenser is marked successful only if some plant grew, and only then is an
                // item removed.
                method_27955(grown > 0);
                if (method_27954()) stack.method_7934(1);
                return stack;
            }
        });
    }
}
