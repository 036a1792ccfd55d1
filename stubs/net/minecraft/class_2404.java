// Stand-in for Minecraft's FluidBlock (class_2404): a still fluid source, walked through.
package net.minecraft;

public class class_2404 extends class_2248 {
    protected final class_3609 fluid;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings.method_9634().method_51371().method_42327());
        this.fluid = fluid;
    }
}
