// Stand-in for Minecraft's ItemPlacementContext (class_1750): where a used item would place a
// block: the clicked block if it can be replaced, else the block against the clicked face.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hit());
        class_2338 clicked = context.method_8037();
        // Plain replaceability, not the game's context-aware check.
        this.canReplaceExisting = context.method_8045().method_8320(clicked).method_45474();
        this.placementPos = canReplaceExisting ? clicked : clicked.method_10093(context.method_8038());
    }

    @Override
    public class_2338 method_8037() {
        return placementPos;
    }

    public boolean method_7716() {
        return canReplaceExisting || method_8045().method_8320(placementPos).method_45474();
    }
}
