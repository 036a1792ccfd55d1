// Stand-in for Minecraft's FleeEntityGoal (class_1338): runs from the closest seen
// entity of a class within a distance, faster while it is near.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1338<T extends class_1309> extends class_1352 {
    protected final class_1314 field_6391;
    protected final Class<T> field_6392;
    private final float fleeDistance;
    private final double slowSpeed;
    private final double fastSpeed;
    protected T field_6390;
    private class_11 fleePath;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed) {
        this.field_6391 = mob;
        this.field_6392 = fleeFromType;
        this.fleeDistance = distance;
        this.slowSpeed = slowSpeed;
        this.fastSpeed = fastSpeed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Minecraft also leaves out players in creative or spectator mode here; in this stub any
        // living entity of the class that is seen within range counts.
        field_6390 = field_6391.method_37908().method_8390(field_6392, field_6391.method_5829().method_1009(fleeDistance, 3.0, fleeDistance),
                        e -> e.method_5805() && field_6391.method_5858(e) <= fleeDistance * fleeDistance && field_6391.method_5985().method_6369(e)).stream()
                .min(Comparator.comparingDouble(field_6391::method_5858)).orElse(null);
        if (field_6390 == null) return false;
        class_243 away = class_5534.method_31534(field_6391, 16, 7, field_6390.method_19538());
        if (away == null || field_6390.method_5649(away.field_1352, away.field_1351, away.field_1350) < field_6390.method_5858(field_6391)) return false;
        fleePath = field_6391.method_5942().method_6352(away.field_1352, away.field_1351, away.field_1350, 0);
        return fleePath != null;
    }

    @Override
    public boolean method_6266() {
        return !field_6391.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        field_6391.method_5942().method_6334(fleePath, slowSpeed);
    }

    @Override
    public void method_6270() {
        field_6390 = null;
    }

    @Override
    public void method_6268() {
        field_6391.method_5942().method_6344(field_6391.method_5858(field_6390) < 49.0 ? fastSpeed : slowSpeed);
    }
}
