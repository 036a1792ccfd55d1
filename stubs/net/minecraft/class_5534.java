// Stand-in for Minecraft's FuzzyTargeting (class_5534): random standable spots near a
// mob, toward or away from a point, drawn from the mob's random (ten tries, the best-liked one).
package net.minecraft;

public final class class_5534 {
    private class_5534() {
    }

    public static class_243 method_31527(class_1314 mob, int horizontal, int vertical) {
        return search(mob, horizontal, vertical, null, false);
    }

    public static class_243 method_31528(class_1314 mob, int horizontal, int vertical, class_243 end) {
        return search(mob, horizontal, vertical, end.method_1020(mob.method_19538()), true);
    }

    public static class_243 method_31534(class_1314 mob, int horizontal, int vertical, class_243 start) {
        return search(mob, horizontal, vertical, mob.method_19538().method_1020(start), true);
    }

    private static class_243 search(class_1314 mob, int horizontal, int vertical, class_243 direction, boolean directed) {
        class_5819 random = mob.method_59922();
        class_2338 best = null;
        float bestFavor = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            int dx = random.method_43048(2 * horizontal + 1) - horizontal;
            int dy = random.method_43048(2 * vertical + 1) - vertical;
            int dz = random.method_43048(2 * horizontal + 1) - horizontal;
            if (directed && dx * direction.field_1352 + dz * direction.field_1350 < 0) {
                dx = -dx;
                dz = -dz;
            }
            // A spot is only checked for being standable here, with none of the path penalty or
            // walk range checks that Minecraft's targeting applies.
            class_2338 pos = method_31533(mob, mob.method_24515().method_10069(dx, dy, dz));
            if (pos == null) continue;
            float favor = mob.method_6149(pos);
            if (favor > bestFavor) {
                bestFavor = favor;
                best = pos;
            }
        }
        return best == null ? null : class_243.method_24955(best);
    }

    public static class_2338 method_31533(class_1314 mob, class_2338 pos) {
        class_1937 world = mob.method_37908();
        int tries = 0;
        while (solid(world, pos) && tries++ < 16) pos = pos.method_10084();
        while (!solid(world, pos.method_10074()) && pos.method_10264() > -64 && tries++ < 32) pos = pos.method_10074();
        if (solid(world, pos) || !solid(world, pos.method_10074()) || !world.method_8316(pos).method_15769()) return null;
        return pos;
    }

    private static boolean solid(class_1937 world, class_2338 pos) {
        return !world.method_8320(pos).method_26220(world, pos).method_1110();
    }
}
