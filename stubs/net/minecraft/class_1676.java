// Stand-in for Minecraft's ProjectileEntity (class_1676): a projectile with an
// owner, launched by a shooter's look.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 v = new class_243(x, y, z).method_1029().method_1031(field_5974.method_43059() * 0.0075 * divergence,
                field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence).method_1021(speed);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, v.method_37267())));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        class_243 look = method_5631(pitch + roll, yaw);
        method_7485(look.field_1352, look.field_1351, look.field_1350, speed, divergence);
        class_243 own = shooter.method_18798();
        method_18799(method_18798().method_1031(own.field_1352, shooter.method_24828() ? 0.0 : own.field_1351, own.field_1350));
    }

    /**
     * Never hits the owner here, unlike Minecraft, where a projectile can hit its owner once it
     * has left the owner's box.
     */
    protected boolean method_26958(class_1297 entity) {
        return entity.method_5805() && entity != owner && !(entity instanceof class_1676);
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (owner != null) nbt.method_25927("Owner", owner.method_5667());
    }

    /**
     * Reads nothing back, so the owner is lost on load, unlike Minecraft.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
