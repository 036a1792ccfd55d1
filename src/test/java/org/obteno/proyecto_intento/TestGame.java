package org.obteno.proyecto_intento;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.standin.PlainLoader;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** The mod started through the plain loader (once per JVM), and a fresh server with one operator player. */
public final class TestGame {
    public final MinecraftServer server;
    public final class_3218 world;
    public final class_3222 player;

    public TestGame() {
        // Every test builds its own TestGame, so this runs many times per JVM; per the class
        // comment the mod is meant to start only once.
        PlainLoader.load(EnvType.SERVER);
        server = new MinecraftServer();
        world = server.method_30002();
        // true makes the player an operator, which the mod's commands require; NestCommandsTest
        // connects a non-operator guest to show refusal.
        player = server.connect("Tester", true);
    }

    /** Runs a command as the player through the dispatcher and returns its result. */
    public int run(String command) throws CommandSyntaxException {
        return server.method_3734().method_9235().execute(command, player.method_5671());
    }

    public void tick(int ticks) {
        // One call per tick, so tests measure every delay in ticks.
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }
}
