package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

// SKELETON: to be completed (issue 4).
public final class InvasionSystem {
    private InvasionSystem() {
    }

    /** One invasion at a grand nest. */
    public static final class Invasion {
    }

    public static void register() {
    }

    public static boolean tickFighter(class_1308 mob) {
        return false;
    }

    public static boolean enemies(class_1309 a, class_1309 b) {
        return false;
    }

    public static boolean participant(class_1297 entity) {
        return entity instanceof InvasionParticipant p && p.combat().event != null;
    }

    public static boolean raidNear(class_1937 world, class_2338 pos, double range) {
        return false;
    }

    public static boolean stopNearestInvasion(class_3218 world, class_2338 pos) {
        return false;
    }

    public static boolean forceCelebration(class_3218 world, class_2338 pos) {
        return false;
    }
}
