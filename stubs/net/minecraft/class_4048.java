// Stand-in for Minecraft's EntityDimensions (class_4048): an entity's box size.
package net.minecraft;

public final class class_4048 {
    public final float field_18067;
    public final float field_18068;
    public final boolean field_18069;

    /**
     * No eye height or attachment points are kept, while the game's dimensions carry and scale
     * both.
     */
    public class_4048(float width, float height, boolean fixed) {
        this.field_18067 = width;
        this.field_18068 = height;
        this.field_18069 = fixed;
    }

    public static class_4048 method_18384(float width, float height) {
        return new class_4048(width, height, false);
    }

    public class_4048 method_18383(float ratio) {
        return field_18069 || ratio == 1.0F ? this : new class_4048(field_18067 * ratio, field_18068 * ratio, false);
    }

    public class_238 method_30231(double x, double y, double z) {
        double half = field_18067 / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + field_18068, z + half);
    }
}
