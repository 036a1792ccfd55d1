// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command,
// where, and with which permission level.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    private final class_2165 output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final class_1297 entity;

    public class_2168(class_2165 output, class_243 position, class_3218 world, int level, class_1297 entity) {
        this.output = output;
        this.position = position;
        this.world = world;
        this.level = level;
        this.entity = entity;
    }

    @Override
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

    public class_3218 method_9225() {
        return world;
    }

    public class_243 method_9222() {
        return position;
    }

    public MinecraftServer method_9211() {
        return world.method_8503();
    }

    public void method_45068(class_2561 message) {
        output.method_43496(message);
    }

    /**
     * Errors reach the output unstyled, the same as ordinary feedback, where Minecraft shows them
     * in red.
     */
    public void method_9213(class_2561 message) {
        output.method_43496(message);
    }
}
