package org.obteno.proyecto_intento.entity;

import net.minecraft.class_11;
import net.minecraft.class_1309;

/** A fighter's memory between ticks of RaidCombatAI; event is the invasion it fights in, or null. */
public final class CombatState {
    /**
     * Set and cleared only by InvasionSystem's join and end.
     */
    public InvasionSystem.Invasion event;
    class_1309 target;
    int targetTicks;
    int repath;
    int cooldown;
    int dodgeCooldown;
    int unreachable;
    class_1309 ignored;
    int ignoredUntil;
    int calm;
    int routeTicks;
    class_11 route;
    /**
     * NaN marks that no position has been recorded yet.
     */
    double lastX = Double.NaN;
    double lastZ;
    int stuck;
    int hazardRepath;
}
