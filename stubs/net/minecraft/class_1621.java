// Stand-in for Minecraft's SlimeEntity (class_1621): a hopping slime whose size sets its
// box and stats (its size is tracked), which splits in two to four smaller ones when killed, and steers by its move control.
package net.minecraft;

import java.util.EnumSet;

public class class_1621 extends class_1308 {
    private static final class_2940<Integer> field_7390 = class_2945.method_12791(class_1621.class, class_2943.field_13327);

    public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1625(this);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(field_7390, 1);
    }

    /**
     * Registers only the random-look and move goals; Minecraft's slime also swims, faces its
     * target and targets players and iron golems.
     */
    @Override
    protected void method_5959() {
        field_6201.method_6277(3, new class_1626(this));
        field_6201.method_6277(5, new class_1624(this));
    }

    public int method_7152() {
        return field_6011.method_12789(field_7390);
    }

    public void method_7161(int size, boolean heal) {
        size = Math.clamp(size, 1, 127);
        field_6011.method_12778(field_7390, size);
        method_18382();
        method_5996(class_5134.field_23716).method_6192(size * size);
        method_5996(class_5134.field_23719).method_6192(0.2F + 0.1F * size);
        method_5996(class_5134.field_23721).method_6192(size);
        if (heal) method_6033(method_6063());
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return super.method_18377(pose).method_18383(0.255F * method_7152());
    }

    public boolean method_7157() {
        return method_7152() <= 1;
    }

    protected int method_7154() {
        return field_5974.method_43048(20) + 10;
    }

    protected class_3414 method_7153() {
        return method_7157() ? class_3417.field_14873 : class_3417.field_15095;
    }

    @Override
    public boolean method_23734() {
        return method_7152() > 0;
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        int size = method_7152();
        // Children get only a size and a position here; Minecraft also passes on the custom name,
        // persistence, invulnerability and disabled AI.
        if (!method_37908().field_9236 && size > 1 && method_29504()) {
            int count = 2 + field_5974.method_43048(3);
            for (int i = 0; i < count; i++) {
                class_1297 created = method_5864().method_5883(method_37908());
                if (!(created instanceof class_1621 child)) continue;
                child.method_7161(size / 2, true);
                child.method_5808(method_23317() + (i % 2 - 0.5) * size / 4.0, method_23318() + 0.5,
                        method_23321() + (i / 2 - 0.5) * size / 4.0, field_5974.method_43057() * 360.0F, 0.0F);
                method_37908().method_8649(child);
            }
        }
        super.method_5650(reason);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Size", method_7152() - 1);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        method_7161(nbt.method_10550("Size") + 1, false);
        super.method_5749(nbt);
    }

    static class class_1625 extends class_1335 {
        private float field_7397;
        private int field_7399;
        private final class_1621 field_7396;
        private boolean field_7398;

        public class_1625(class_1621 slime) {
            super(slime);
            this.field_7396 = slime;
            this.field_7397 = slime.method_36454();
        }

        public void method_7165(float targetYaw, boolean jumpOften) {
            this.field_7397 = targetYaw;
            this.field_7398 = jumpOften;
        }

        public void method_7164(double speed) {
            this.field_6372 = speed;
            this.field_6374 = class_1336.field_6378;
        }

        @Override
        public void method_6240() {
            float delta = class_3532.method_15393(field_7397 - field_7396.method_36454());
            float yaw = field_7396.method_36454() + Math.clamp(delta, -90.0F, 90.0F);
            field_7396.method_36456(yaw);
            field_7396.field_6241 = yaw;
            field_7396.field_6283 = yaw;
            if (field_6374 != class_1336.field_6378) {
                field_7396.method_5930(0.0F);
                return;
            }
            field_6374 = class_1336.field_6377;
            if (field_7396.method_24828()) {
                field_7396.method_6125((float) (field_6372 * field_7396.method_45325(class_5134.field_23719)));
                if (field_7399-- <= 0) {
                    field_7399 = field_7396.method_7154();
                    if (field_7398) field_7399 /= 3;
                    field_7396.method_5993().method_6233();
                    // Volume and pitch are fixed here, where Minecraft uses 0.4 times the size and
                    // a random pitch that is higher for small slimes.
                    field_7396.method_5783(field_7396.method_7153(), 0.4F, 1.0F);
                } else {
                    field_7396.field_6212 = 0.0F;
                    field_7396.field_6250 = 0.0F;
                    field_7396.method_6125(0.0F);
                }
            } else {
                field_7396.method_6125((float) (field_6372 * field_7396.method_45325(class_5134.field_23719)));
            }
        }
    }

    static class class_1624 extends class_1352 {
        private final class_1621 field_7395;

        class_1624(class_1621 slime) {
            this.field_7395 = slime;
            method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            return !field_7395.method_5765();
        }

        @Override
        public void method_6268() {
            if (field_7395.method_5962() instanceof class_1625 control) control.method_7164(1.0);
        }
    }

    static class class_1626 extends class_1352 {
        private final class_1621 field_7402;
        private float field_7400;
        private int field_7401;

        class_1626(class_1621 slime) {
            this.field_7402 = slime;
            method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Unlike Minecraft, lava and levitation don't let the slime look around in this stub.
            return field_7402.method_5968() == null && (field_7402.method_24828() || field_7402.method_5799());
        }

        @Override
        public void method_6268() {
            if (--field_7401 <= 0) {
                field_7401 = 40 + field_7402.method_59922().method_43048(60);
                field_7400 = field_7402.method_59922().method_43048(360);
            }
            if (field_7402.method_5962() instanceof class_1625 control) control.method_7165(field_7400, false);
        }
    }
}
