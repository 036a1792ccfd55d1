package org.obteno.proyecto_intento.entity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/** The pestilent torches of each world, and which mobs they push away. */
public final class TorchRepulsion {
    /**
     * Weak keys, so an unloaded world's set can be collected. Nothing here checks the blocks; an
     * entry stands until remove is called.
     */
    private static final Map<class_1937, Set<class_2338>> TORCHES = new WeakHashMap<>();

    private TorchRepulsion() {
    }

    public static void add(class_1937 world, class_2338 pos) {
        TORCHES.computeIfAbsent(world, w -> new HashSet<>()).add(pos);
    }

    public static void remove(class_1937 world, class_2338 pos) {
        Set<class_2338> torches = TORCHES.get(world);
        // Removing from a world with no torches does nothing.
        if (torches != null) torches.remove(pos);
    }

    /** Hostile mobs and invaders are pushed; beetles (and so their side of an invasion) are not. */
    public static boolean affects(class_1308 mob) {
        // The beetle test comes first, so a beetle is spared even when hostile or an invader.
        return !(mob instanceof DungBeetleEntity) && (mob instanceof class_1588 || InvasionSystem.participant(mob));
    }
}
