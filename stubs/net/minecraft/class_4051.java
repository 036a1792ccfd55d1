// Stand-in for Minecraft's TargetPredicate (class_4051): whether one entity may target another.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    private final boolean attackable;
    private boolean useVisibility = true;
    private double baseMaxDistance = -1.0;
    private Predicate<class_1309> predicate;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() {
        return new class_4051(true);
    }

    public class_4051 method_36627() {
        useVisibility = false;
        return this;
    }

    public class_4051 method_18418(double distance) {
        baseMaxDistance = distance;
        return this;
    }

    public class_4051 method_18420(Predicate<class_1309> predicate) {
        this.predicate = predicate;
        return this;
    }

    public boolean method_18419(class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5805() || target.method_7325()) return false;
        if (attackable && target instanceof class_1657 player && player.method_7337()) return false;
        if (predicate != null && !predicate.test(target)) return false;
        // The game scales this range by the target's attack-distance factor and keeps it at least
        // 2 blocks; neither happens here.
        if (tester != null && baseMaxDistance > 0 && tester.method_5858(target) > baseMaxDistance * baseMaxDistance) return false;
        return !useVisibility || !(tester instanceof class_1308 mob) || mob.method_5985().method_6369(target);
    }
}
