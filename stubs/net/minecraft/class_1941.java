// Stand-in for Minecraft's CollisionView (class_1941).
package net.minecraft;

public interface class_1941 extends class_1922 {
    boolean method_8587(class_1297 entity, class_238 box);

    boolean method_8628(class_2680 state, class_2338 pos, class_3726 context);
}
