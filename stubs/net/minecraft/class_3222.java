// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a connected player,
// with game mode, chat (kept in `messages`), advancements and the interaction manager that handles
// its clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 implements class_2165 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974;
    public class_3244 field_13987;
    private final String name;
    private final class_2985 advancementTracker;
    private class_1934 gameMode = class_1934.field_9215;
    public final List<String> messages = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world);
        this.field_13995 = server;
        this.name = name;
        this.field_13974 = new class_3225(this);
        this.advancementTracker = new class_2985(this);
        gameMode.method_8382(method_31549());
    }

    public String name() {
        return name;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    public class_2985 method_14236() {
        return advancementTracker;
    }

    public boolean method_7336(class_1934 mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        mode.method_8382(method_31549());
        return true;
    }

    @Override
    public boolean method_7337() {
        return gameMode == class_1934.field_9220;
    }

    @Override
    public boolean method_7325() {
        return gameMode == class_1934.field_9219;
    }

    @Override
    public void method_43496(class_2561 message) {
        messages.add(message.getString());
    }

    public class_2168 method_5671() {
        return new class_2168(this, method_19538(), method_51469(), field_13995.getPermissionLevel(this), this);
    }

    @Override
    public void method_5773() {
        if (method_5715() && method_5765()) method_5848();
        super.method_5773();
    }

    public void method_14203(class_3222 oldPlayer, boolean alive) {
        // Only attachments are copied here; the game's copy also carries over inventory,
        // experience and other player data.
        oldPlayer.copyAttachmentsTo(this, !alive);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public String toString() {
        return "Player " + name + method_19538();
    }
}
