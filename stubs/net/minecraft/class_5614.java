// Stand-in for Minecraft's BlockEntityRendererFactory (class_5614).
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    record class_5615(class_5599 modelLoader) {
        public class_630 method_32140(class_5601 layer) { return modelLoader.method_32072(layer); }
    }
}
