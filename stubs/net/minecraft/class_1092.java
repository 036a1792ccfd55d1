// Stand-in for Minecraft's BakedModelManager (class_1092): models that plugins add and the assets have; else missing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

public class class_1092 {
    private final class_1087 missing = new class_1087(class_2960.method_60655("minecraft", "builtin/missing"));
    private final Map<class_2960, class_1087> models = new HashMap<>();

    public class_1092() {
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(ids -> {
            for (class_2960 id : ids)
                if (getClass().getResource("/assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json") != null) models.put(id, new class_1087(id));
        }));
    }

    /**
     * Only ids added by plugins that have a model file are held; Minecraft also bakes block and
     * item models.
     */
    public class_1087 getModel(class_2960 id) { return models.getOrDefault(id, missing); }
    public class_1087 method_4744() { return missing; }
}
