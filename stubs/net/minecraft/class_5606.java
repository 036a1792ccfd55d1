// Stand-in for Minecraft's ModelPartBuilder (class_5606): cuboids, untextured (so no UVs).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    private final List<class_630.class_628> field_27719 = new ArrayList<>();

    public static class_5606 method_32108() { return new class_5606(); }
    /**
     * The texture offset and mirroring are ignored here, unlike Minecraft, where they set how
     * later cuboids take their texture.
     */
    public class_5606 method_32101(int textureX, int textureY) { return this; }
    public class_5606 method_32106(boolean mirror) { return this; }
    public List<class_630.class_628> method_32107() { return field_27719; }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return method_32098(x, y, z, sizeX, sizeY, sizeZ, class_5605.field_27715);
    }

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 extra) {
        float grow = extra.field_27716;
        field_27719.add(new class_630.class_628(x - grow, y - grow, z - grow, x + sizeX + grow, y + sizeY + grow, z + sizeZ + grow));
        return this;
    }
}
