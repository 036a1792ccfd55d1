// Stand-in for Minecraft's Path (class_11): nodes walked one after another.
package net.minecraft;

import java.util.List;

public class class_11 {
    private final List<class_9> nodes;
    private final class_2338 target;
    private final boolean reachesTarget;
    private int currentNodeIndex;

    public class_11(List<class_9> nodes, class_2338 target, boolean reachesTarget) {
        this.nodes = nodes;
        this.target = target;
        this.reachesTarget = reachesTarget;
    }

    public void method_44() {
        currentNodeIndex++;
    }

    public boolean method_46() {
        return currentNodeIndex >= nodes.size();
    }

    public int method_38() {
        return nodes.size();
    }

    public boolean method_21655() {
        return reachesTarget;
    }

    public class_243 method_49(class_1297 entity) {
        class_9 node = nodes.get(currentNodeIndex);
        double offset = (int) (entity.method_17681() + 1.0F) * 0.5;
        return new class_243(node.field_40 + offset, node.field_39, node.field_38 + offset);
    }
}
