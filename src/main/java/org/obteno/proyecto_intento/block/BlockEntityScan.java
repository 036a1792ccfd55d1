/*
 * Collects the block entities of one class within a box around a centre by walking every chunk
 * that box touches. It keeps those not removed whose offsets fall within horizontal on x and z and
 * within vertical on y, and returns them sorted by squared distance to the centre.
 */
package org.obteno.proyecto_intento.block;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;

/** Finds block entities of a type around a position, chunk by chunk, nearest first. */
public final class BlockEntityScan {
    private BlockEntityScan() {
    }

    public static <T extends class_2586> List<T> near(class_1937 world, class_2338 center, int horizontal, int vertical, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Shifting right by 4 turns block coordinates into chunk coordinates and rounds down for
        // negatives too. For centre x = -3 and horizontal 8, the range -11..5 maps to chunks
        // -1..0.
        for (int cx = (center.method_10263() - horizontal) >> 4; cx <= (center.method_10263() + horizontal) >> 4; cx++) {
            for (int cz = (center.method_10260() - horizontal) >> 4; cz <= (center.method_10260() + horizontal) >> 4; cz++) {
                // Gets the chunk from its corner block (chunk coordinate shifted back by 4), then
                // reads that chunk's map of block entities.
                for (class_2586 be : world.method_8500(new class_2338(cx << 4, 0, cz << 4)).method_12214().values()) {
                    class_2338 pos = be.method_11016();
                    // The test is a box, not a sphere, so corner entities up to horizontal on both
                    // x and z are included; entities already marked removed are skipped.
                    if (type.isInstance(be) && !be.method_11015()
                            && Math.abs(pos.method_10263() - center.method_10263()) <= horizontal
                            && Math.abs(pos.method_10260() - center.method_10260()) <= horizontal
                            && Math.abs(pos.method_10264() - center.method_10264()) <= vertical) found.add(type.cast(be));
                }
            }
        }
        // Sorts by squared distance, which keeps the same order as true distance, so callers can
        // take the first match as the nearest.
        found.sort(Comparator.comparingDouble(be -> be.method_11016().method_10262(center)));
        return found;
    }
}
