// Stand-in for Minecraft's VoxelShape (class_265): a shape made of boxes in block space.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = boxes;
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    /**
     * Gives the stored list itself; the game builds a fresh one.
     */
    public List<class_238> method_1090() {
        return boxes;
    }

    public class_265 method_1096(double x, double y, double z) {
        List<class_238> moved = new ArrayList<>();
        for (class_238 box : boxes) moved.add(box.method_989(x, y, z));
        return new class_265(moved);
    }
}
