// Stand-in for Minecraft's ThrownEntity (class_1682): flies by its
// velocity with gravity 0.03 and air drag 0.99, and hits the first entity or block on its way.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected double method_7490() {
        return 0.03;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 from = method_19538(), move = method_18798();
        class_239 hit = null;
        int steps = Math.max(1, (int) Math.ceil(move.method_1033() / 0.25));
        for (int i = 1; i <= steps && hit == null; i++) {
            class_243 at = from.method_1019(move.method_1021((double) i / steps));
            class_238 box = method_5829().method_989(at.field_1352 - from.field_1352, at.field_1351 - from.field_1351, at.field_1350 - from.field_1350);
            for (class_1297 other : method_37908().method_8333(this, box.method_1014(0.3), this::method_26958)) {
                hit = new class_3966(other);
                break;
            }
            if (hit == null && !method_37908().collisions(this, box).isEmpty()) {
                class_2338 blockPos = class_2338.method_49638(at);
                // The face comes from the yaw here and is never up or down; Minecraft takes it
                // from a raycast.
                class_2350 side = class_2350.method_10150(method_36454()).method_10153();
                hit = new class_3965(at, side, blockPos, false);
            }
            if (hit == null && i == steps) method_33574(at);
            else if (hit != null) method_33574(at);
        }
        if (hit != null && !method_31481()) method_7488(hit);
        // Drag stays 0.99 here; Minecraft uses 0.8 in water.
        method_18799(method_18798().method_1021(0.99).method_1031(0, -method_7490(), 0));
    }
}
