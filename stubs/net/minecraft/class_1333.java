// Stand-in for Minecraft's LookControl (class_1333): turns the head toward a point.
package net.minecraft;

public class class_1333 {
    protected final class_1308 field_6360;
    private double x;
    private double y;
    private double z;
    private float maxYaw;
    private float maxPitch;
    private int lookTicks;

    public class_1333(class_1308 entity) {
        this.field_6360 = entity;
    }

    public void method_6226(class_1297 entity, float maxYaw, float maxPitch) {
        method_6230(entity.method_23317(), entity.method_23320(), entity.method_23321(), maxYaw, maxPitch);
    }

    public void method_20248(double x, double y, double z) {
        method_6230(x, y, z, field_6360.method_20240(), field_6360.method_5986());
    }

    public void method_6230(double x, double y, double z, float maxYaw, float maxPitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.maxYaw = maxYaw;
        this.maxPitch = maxPitch;
        this.lookTicks = 2;
    }

    /**
     * Unlike Minecraft, this stub never levels the pitch of mobs that should stay horizontal, and
     * never holds the head within its maximum turn from the body while the mob is navigating.
     */
    public void method_6231() {
        if (lookTicks > 0) {
            lookTicks--;
            double dx = x - field_6360.method_23317(), dy = y - field_6360.method_23320(), dz = z - field_6360.method_23321();
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
            field_6360.field_6241 += Math.clamp(class_3532.method_15393(yaw - field_6360.field_6241), -maxYaw, maxYaw);
            field_6360.method_36457(field_6360.method_36455() + Math.clamp(class_3532.method_15393(pitch - field_6360.method_36455()), -maxPitch, maxPitch));
        } else {
            field_6360.field_6241 += Math.clamp(class_3532.method_15393(field_6360.field_6283 - field_6360.field_6241), -10.0F, 10.0F);
        }
    }
}
