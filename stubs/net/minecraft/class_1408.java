// Stand-in for Minecraft's EntityNavigation (class_1408): follows a path node by
// node through the move control. Paths are straight lines (no path finding), as subclasses make them.
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    protected class_11 field_6681;
    protected double field_6668;

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
    }

    public abstract class_11 method_6348(class_2338 target, int distance);

    public class_11 method_6352(double x, double y, double z, int distance) {
        return method_6348(class_2338.method_49637(x, y, z), distance);
    }

    public class_11 method_6349(class_1297 entity, int distance) {
        return method_6348(entity.method_24515(), distance);
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        return method_6334(method_6352(x, y, z, 1), speed);
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6334(method_6349(entity, 1), speed);
    }

    public boolean method_6334(class_11 path, double speed) {
        if (path == null || path.method_38() == 0) {
            field_6681 = null;
            return false;
        }
        field_6681 = path;
        field_6668 = speed;
        return true;
    }

    public void method_6344(double speed) {
        this.field_6668 = speed;
    }

    public boolean method_6357() {
        return field_6681 == null || field_6681.method_46();
    }

    public boolean method_23966() {
        return !method_6357();
    }

    public void method_6340() {
        field_6681 = null;
    }

    /**
     * Unlike Minecraft, this stub has no stuck timeouts and never recomputes the path.
     */
    public void method_6360() {
        if (method_6357()) return;
        double reach = field_6684.method_17681() > 0.75F ? field_6684.method_17681() / 2.0 : 0.75 - field_6684.method_17681() / 2.0;
        while (!field_6681.method_46()) {
            class_243 node = field_6681.method_49(field_6684);
            double dx = node.field_1352 - field_6684.method_23317(), dz = node.field_1350 - field_6684.method_23321();
            if (Math.abs(dx) < reach && Math.abs(dz) < reach && Math.abs(node.field_1351 - field_6684.method_23318()) < 1.0) field_6681.method_44();
            else break;
        }
        if (method_6357()) return;
        class_243 next = field_6681.method_49(field_6684);
        field_6684.method_5962().method_6239(next.field_1352, next.field_1351, next.field_1350, field_6668);
    }
}
