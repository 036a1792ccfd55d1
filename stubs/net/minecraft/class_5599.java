// Stand-in for Minecraft's EntityModelLoader (class_5599): the parts of each registered layer.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    public class_630 method_32072(class_5601 layer) {
        if (!EntityModelLayerRegistry.PROVIDERS.containsKey(layer)) throw new IllegalArgumentException("No model for layer " + layer);
        return EntityModelLayerRegistry.PROVIDERS.get(layer).createModelData().method_32109();
    }
}
