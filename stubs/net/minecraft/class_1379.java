// Stand-in for Minecraft's WanderAroundGoal (class_1379): now and then walks to a
// random spot nearby.
package net.minecraft;

import java.util.EnumSet;

public class class_1379 extends class_1352 {
    protected final class_1314 field_6566;
    protected final double field_6567;
    private class_243 target;

    public class_1379(class_1314 mob, double speed) {
        this.field_6566 = mob;
        this.field_6567 = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Minecraft passes the 120 through toGoalTicks and also skips mobs whose despawn counter
        // is at least 100; this stub does neither.
        if (field_6566.method_5782() || field_6566.method_59922().method_43048(120) != 0) return false;
        target = class_5534.method_31527(field_6566, 10, 7);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return !field_6566.method_5942().method_6357() && !field_6566.method_5782();
    }

    @Override
    public void method_6269() {
        field_6566.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, field_6567);
    }

    @Override
    public void method_6270() {
        field_6566.method_5942().method_6340();
    }
}
