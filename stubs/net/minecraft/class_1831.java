// Stand-in for Minecraft's ToolItem (class_1831): an item made of a tool material, which wears out.
package net.minecraft;

public class class_1831 extends class_1792 {
    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamage > 0 ? settings : settings.method_7895(material.method_8025()));
    }
}
