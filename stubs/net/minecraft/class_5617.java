// Stand-in for Minecraft's EntityRendererFactory (class_5617).
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** What renderers are made with: the client's item renderer and model loader. */
    record class_5618(class_918 itemRenderer, class_5599 modelLoader) {
        public class_630 method_32167(class_5601 layer) { return modelLoader.method_32072(layer); }
        public class_918 method_32168() { return itemRenderer; }
    }
}
