// Stand-in for Minecraft's EntityAttributeInstance (class_1324): an attribute's base value.
package net.minecraft;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double base;

    public class_1324(class_6880<class_1320> attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public void method_6192(double base) {
        this.base = base;
    }

    public double method_6194() {
        return base;
    }
}
