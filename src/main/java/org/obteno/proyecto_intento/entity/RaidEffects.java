package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1309;
import net.minecraft.class_3218;

// SKELETON: to be completed (issues 4, 5).
public final class RaidEffects {
    private RaidEffects() {
    }

    public static void bossStep(class_3218 world, MrPoopEntity boss) {
    }

    public static void meleeHit(class_3218 world, class_1309 target, boolean boss) {
    }
}
