// Stand-in for Minecraft's FlowableFluid (class_3609): water and lava (they do not flow here).
package net.minecraft;

public class class_3609 extends class_3611 {
}
