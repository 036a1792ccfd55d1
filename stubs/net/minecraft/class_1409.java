// Stand-in for Minecraft's MobNavigation (class_1409): land paths. A path is the
// straight line to the target, one node per block column at the height the mob can stand there (one
// step up, or down a drop of up to three); it stops short where a wall is in the way, or at the follow
// range, and then does not reach its target.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1409 extends class_1408 {
    public class_1409(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    @Override
    public class_11 method_6348(class_2338 target, int distance) {
        class_2338 start = field_6684.method_24515();
        List<class_9> nodes = new ArrayList<>();
        int y = start.method_10264();
        double dx = target.method_10263() - start.method_10263(), dz = target.method_10260() - start.method_10260();
        int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dz)));
        int limit = (int) field_6684.method_45325(class_5134.field_23717) + 8;
        int lastX = start.method_10263(), lastZ = start.method_10260();
        for (int i = 1; i <= Math.min(steps, limit); i++) {
            int x = start.method_10263() + (int) Math.round(dx * i / steps);
            int z = start.method_10260() + (int) Math.round(dz * i / steps);
            if (x == lastX && z == lastZ) continue;
            Integer standY = standable(x, y, z);
            if (standY == null) break;
            y = standY;
            nodes.add(new class_9(x, y, z));
            lastX = x;
            lastZ = z;
        }
        if (nodes.isEmpty()) nodes.add(new class_9(start.method_10263(), start.method_10264(), start.method_10260()));
        class_9 end = nodes.get(nodes.size() - 1);
        return new class_11(nodes, target, Math.abs(end.field_40 - target.method_10263()) <= distance
                && Math.abs(end.field_38 - target.method_10260()) <= distance && Math.abs(end.field_39 - target.method_10264()) <= Math.max(distance, 1));
    }

    private Integer standable(int x, int y, int z) {
        for (int dy : new int[] {0, 1, -1, -2, -3}) {
            class_2338 feet = new class_2338(x, y + dy, z);
            if (fits(feet) && (solid(feet.method_10074()) || !field_6677.method_8316(feet).method_15769())) return y + dy;
        }
        return null;
    }

    private boolean fits(class_2338 feet) {
        for (int h = 0; h < Math.max(1, (int) Math.ceil(field_6684.method_17682())); h++)
            if (solid(feet.method_10086(h))) return false;
        return true;
    }

    private boolean solid(class_2338 pos) {
        return !field_6677.method_8320(pos).method_26220(field_6677, pos).method_1110();
    }
}
