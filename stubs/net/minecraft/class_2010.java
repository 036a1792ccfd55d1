// Stand-in for Minecraft's ConsumeItemCriterion (class_2010). The stand-in's
// advancements are granted by the mod itself (impossible triggers), so none listens for this one.
package net.minecraft;

public class class_2010 {
    public void method_8821(class_3222 player, class_1799 stack) {
    }
}
