// Stand-in for Fabric Loader's start of mods: runs the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class PlainLoader {
    // Registries are static, so each kind of entrypoint may run only once in a JVM.
    private static boolean mainDone;
    private static boolean clientDone;

    private PlainLoader() {
    }

    /** Runs the "main" entrypoints and, for a client, then the "client" ones, as a game start does. */
    public static synchronized void load(EnvType env) {
        if (!mainDone) {
            mainDone = true;
            // The game fills its own registries before any mod starts.
            net.minecraft.class_2966.method_17796();
            for (String name : entrypoints("main")) {
                create(name, ModInitializer.class).onInitialize();
            }
        }
        if (env == EnvType.CLIENT && !clientDone) {
            clientDone = true;
            for (String name : entrypoints("client")) {
                create(name, ClientModInitializer.class).onInitializeClient();
            }
        }
    }

    /** Runs the "fabric-datagen" entrypoints, as a data generation run does. */
    public static void runDatagen() {
        for (String name : entrypoints("fabric-datagen")) {
            create(name, DataGeneratorEntrypoint.class).onInitializeDataGenerator(new FabricDataGenerator());
        }
    }

    /** The mod's fabric.mod.json, read from the classpath. */
    static JsonObject modJson() {
        // Only the first fabric.mod.json on the classpath counts; Fabric Loader reads every mod's.
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json is not on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<String> entrypoints(String kind) {
        JsonObject all = modJson().getAsJsonObject("entrypoints");
        List<String> names = new ArrayList<>();
        if (all != null && all.has(kind)) {
            for (JsonElement name : all.getAsJsonArray(kind)) {
                // Entries must be plain class names; Fabric Loader also takes objects with "value"
                // and "adapter".
                names.add(name.getAsString());
            }
        }
        return names;
    }

    private static <T> T create(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
