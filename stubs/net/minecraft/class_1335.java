// Stand-in for Minecraft's MoveControl (class_1335): turns the mob toward a
// point and walks at a speed; jumps when the point is a step up close by.
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;
    protected double field_6370;
    protected double field_6369;
    protected double field_6367;
    protected double field_6372;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 entity) {
        this.field_6371 = entity;
    }

    public void method_6239(double x, double y, double z, double speed) {
        field_6370 = x;
        field_6369 = y;
        field_6367 = z;
        field_6372 = speed;
        field_6374 = class_1336.field_6378;
    }

    public void method_6240() {
        if (field_6374 != class_1336.field_6378) {
            field_6371.method_5930(0.0F);
            return;
        }
        field_6374 = class_1336.field_6377;
        double dx = field_6370 - field_6371.method_23317();
        double dy = field_6369 - field_6371.method_23318();
        double dz = field_6367 - field_6371.method_23321();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            field_6371.method_5930(0.0F);
            return;
        }
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        field_6371.method_36456(method_6238(field_6371.method_36454(), yaw, 90.0F));
        field_6371.method_6125((float) (field_6372 * field_6371.method_45325(class_5134.field_23719)));
        // Unlike Minecraft, this stub has no strafing and no state for a jump in progress, and it
        // tests a fixed 0.6 instead of the mob's step height.
        if (dy > 0.6 && dx * dx + dz * dz < Math.max(1.0F, field_6371.method_17681())) field_6371.method_5993().method_6233();
    }

    protected float method_6238(float from, float to, float max) {
        return from + Math.clamp(class_3532.method_15393(to - from), -max, max);
    }

    public enum class_1336 {
        field_6377,
        field_6378
    }
}
