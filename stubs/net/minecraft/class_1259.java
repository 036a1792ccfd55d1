// Stand-in for Minecraft's BossBar (class_1259): a named bar with a fill.
package net.minecraft;

public abstract class class_1259 {
    private final class_2561 name;
    protected float field_5774 = 1.0F;
    protected class_1260 field_5778;
    protected class_1261 field_5779;

    public class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.field_5778 = color;
        this.field_5779 = style;
    }

    public float method_5412() {
        return field_5774;
    }

    public void method_5408(float percent) {
        this.field_5774 = percent;
    }

    public enum class_1260 {
        field_5784,
        field_5782,
        field_5785
    }

    public enum class_1261 {
        field_5791,
        field_5795
    }
}
