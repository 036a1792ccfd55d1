// Stand-in for Minecraft's BlockEntityRenderDispatcher (class_824): each block entity type's renderer.
package net.minecraft;

import java.util.Map;

public class class_824 {
    private final Map<class_2591<?>, class_827<?>> field_4345;

    public class_824(class_5614.class_5615 context) { field_4345 = class_5616.method_32146(context); }

    @SuppressWarnings("unchecked")
    public <E extends class_2586> class_827<E> method_3550(E blockEntity) { return (class_827<E>) field_4345.get(blockEntity.method_11017()); }
}
