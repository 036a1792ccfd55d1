// Stand-in for Minecraft's ItemEntity (class_1542): a dropped stack that falls, slides and
// despawns after five minutes.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;
    private int itemAge;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double vx, double vy, double vz) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_18800(vx, vy, vz);
        this.stack = stack;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6988() {
        pickupDelay = 10;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        method_18799(method_18798().method_1031(0, -0.04, 0));
        method_5784(class_1313.field_6308, method_18798());
        // Ground friction is fixed here; Minecraft scales it by the slipperiness of the block
        // below.
        double friction = method_24828() ? 0.588 : 0.98;
        method_18799(method_18798().method_18805(friction, 0.98, friction));
        if (stack.method_7960() || ++itemAge >= 6000) method_31472();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Only the pickup delay is saved, unlike Minecraft, which also saves the stack and its
        // age.
        nbt.method_10569("PickupDelay", pickupDelay);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        pickupDelay = nbt.method_10550("PickupDelay");
    }
}
