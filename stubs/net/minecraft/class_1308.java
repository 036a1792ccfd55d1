// Stand-in for Minecraft's MobEntity (class_1308): goals, target, navigation and the
// move/look/jump controls, run by tickNewAi as the game does.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1335 field_6207;
    protected class_1333 field_6206;
    protected class_1334 field_6204;
    protected class_1408 field_6189;
    private final class_1413 field_6191 = new class_1413(this);
    private class_1309 target;
    private boolean persistent;
    private boolean aiDisabled;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1335(this);
        this.field_6206 = new class_1333(this);
        this.field_6204 = new class_1334(this);
        this.field_6189 = method_5965(world);
        if (world != null && !world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23721);
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public class_1334 method_5993() {
        return field_6204;
    }

    public class_1413 method_5985() {
        return field_6191;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public boolean method_5987() {
        return aiDisabled;
    }

    public void method_5971() {
        this.persistent = true;
    }

    protected class_3414 method_5994() {
        return null;
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 entityData) {
        return entityData;
    }

    public boolean method_23734() {
        return false;
    }

    @Override
    public void method_5982() {
        // Only the peaceful rule is kept, so a mob never despawns for distance from players here,
        // and the persistent flag is never read, unlike the game.
        if (method_37908().method_8407() == class_1267.field_5801 && method_23734()) method_31472();
    }

    @Override
    protected void method_6023() {
        ++field_6278;
        field_6191.method_6370();
        // Goals tick fully only when age plus id is even and age exceeds one; the game counts
        // server ticks, not age, and also ticks fully at age one or less.
        if ((field_6012 + method_5628()) % 2 == 0 && field_6012 > 1) {
            field_6185.method_6275();
            field_6201.method_6275();
        } else {
            field_6185.method_38849(false);
            field_6201.method_38849(false);
        }
        field_6189.method_6360();
        method_5958();
        field_6207.method_6240();
        field_6206.method_6231();
        field_6204.method_6234();
    }

    protected void method_5958() {
    }

    public void method_5930(float speed) {
        this.field_6250 = speed;
    }

    @Override
    public void method_6125(float speed) {
        super.method_6125(speed);
        method_5930(speed);
    }

    @Override
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5805() ? method_5992(player, hand) : class_1269.field_5811;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public int method_20240() {
        return 10;
    }

    public int method_5986() {
        return 40;
    }
}
