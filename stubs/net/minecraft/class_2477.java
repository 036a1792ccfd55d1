// Stand-in for Minecraft's Language (class_2477): en_us translations of every mod on the
// classpath (each fabric.mod.json's id names its assets/<id>/lang/en_us.json).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    public static synchronized class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            instance.load();
        }
        return instance;
    }

    private void load() {
        ClassLoader loader = class_2477.class.getClassLoader();
        try {
            Enumeration<URL> mods = loader.getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                String namespace;
                try (var reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    namespace = JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString();
                }
                Enumeration<URL> files = loader.getResources("assets/" + namespace + "/lang/en_us.json");
                while (files.hasMoreElements()) {
                    try (var reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        for (Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
                            translations.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public String method_48307(String key) {
        return translations.getOrDefault(key, key);
    }

    public class_5481 method_30934(class_5348 text) {
        // Flattens the text to its plain string and drops all styling; Minecraft's reordered text
        // keeps per-character styles.
        String shown = text.getString();
        return () -> shown;
    }
}
