package org.obteno.proyecto_intento.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;
import org.obteno.proyecto_intento.entity.InvasionSystem;
import org.obteno.proyecto_intento.entity.ModEntities;

/** The beetles sheltering in a nest, kept as their saved data while they are out of the world. */
final class NestOccupants {
    // The babies' raid alert range (BabyBeetleGoals.RAID_ALERT_RANGE): they stay in while a raid is that near.
    private static final double RAID_RANGE = 56.0;
    /**
     * Each entry is a beetle's saved data; the beetle itself is out of the world.
     */
    private final List<class_2487> beetles = new ArrayList<>();

    int count() {
        return beetles.size();
    }

    /** Takes a beetle out of the world into the nest when there is room. */
    boolean enter(DungBeetleEntity beetle, int capacity) {
        // A removed beetle is refused, so its data is never stored after it has left the world.
        if (beetles.size() >= capacity || beetle.method_31481()) return false;
        // The data is written before the beetle is discarded, so it keeps its state inside.
        beetles.add(beetle.method_5647(new class_2487()));
        beetle.method_31472();
        return true;
    }

    /** Once a second, lets everyone out at the exit when no raid is near the nest. */
    void releaseWhenSafe(class_1937 world, class_2338 nest, class_2338 exit) {
        // World time is checked modulo 20, so every nest checks on the same tick, once a second.
        // An empty nest does nothing.
        if (!beetles.isEmpty() && world.method_8510() % 20 == 0 && !InvasionSystem.raidNear(world, nest, RAID_RANGE)) release(world, exit);
    }

    void release(class_1937 world, class_2338 exit) {
        for (class_2487 nbt : beetles) {
            // If no beetle can be created, that entry is skipped, and clear below drops it.
            DungBeetleEntity beetle = ModEntities.DUNG_BEETLE.method_5883(world);
            if (beetle == null) continue;
            beetle.method_5651(nbt);
            // The position is set after loading, otherwise the saved data would put the beetle
            // back where it went in.
            beetle.method_5814(exit.method_10263() + 0.5, exit.method_10264(), exit.method_10260() + 0.5);
            world.method_8649(beetle);
        }
        // Everyone is let out at once; the nest is empty afterwards.
        beetles.clear();
    }

    void save(class_2487 nbt) {
        // The count is written, then Occupant0 up to count - 1; load reads the same layout.
        nbt.method_10569("Occupants", beetles.size());
        for (int i = 0; i < beetles.size(); i++) nbt.method_10566("Occupant" + i, beetles.get(i));
    }

    void load(class_2487 nbt) {
        // Cleared first, so loading again does not add the beetles twice.
        beetles.clear();
        for (int i = 0; i < nbt.method_10550("Occupants"); i++) beetles.add(nbt.method_10562("Occupant" + i));
    }
}
