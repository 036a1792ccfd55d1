// Stand-in for Minecraft's PassiveEntity (class_1296): breeding age; below 0 is a
// baby (half size, tracked), which grows one tick at a time.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    private static final class_2940<Boolean> field_5949 = class_2945.method_12791(class_1296.class, class_2943.field_13323);
    private int breedingAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(field_5949, false);
    }

    public abstract class_1296 method_5613(class_3218 world, class_1296 other);

    public int method_5618() {
        return breedingAge;
    }

    public void method_5614(int age) {
        boolean wasBaby = method_6109();
        this.breedingAge = age;
        field_6011.method_12778(field_5949, age < 0);
        // Here method_5619 runs only on growing up; Minecraft also runs it when an adult becomes a
        // baby.
        if (wasBaby != method_6109()) {
            method_18382();
            if (!method_6109()) method_5619();
        }
    }

    public void method_7217(boolean baby) {
        method_5614(baby ? -24000 : 0);
    }

    @Override
    public boolean method_6109() {
        return field_6011.method_12789(field_5949);
    }

    protected void method_5619() {
    }

    public void method_5615(int seconds) {
        if (breedingAge < 0) method_5614(Math.min(0, breedingAge + seconds * 20));
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return super.method_18377(pose).method_18383(method_6109() ? 0.5F : 1.0F);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5805() && !method_37908().field_9236) {
            if (breedingAge < 0) method_5614(breedingAge + 1);
            else if (breedingAge > 0) method_5614(breedingAge - 1);
        }
    }

    /**
     * Only Age is saved; Minecraft also saves ForcedAge.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", breedingAge);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_5614(nbt.method_10550("Age"));
    }
}
