// Stand-in for Minecraft's PlantBlock (class_2261): a plant with no collision, on soil.
package net.minecraft;

public abstract class class_2261 extends class_2248 {
    protected class_2261(class_4970.class_2251 settings) {
        super(settings.method_9634());
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        // Minecraft's dirt tag accepts more soils.
        return below.method_27852(class_2246.field_10219) || below.method_27852(class_2246.field_10566)
                || below.method_27852(class_2246.field_10362);
    }
}
