// Stand-in for Minecraft's ServerWorld (class_3218): the server's world. Every player
// in it tracks every entity in it; what it sends to clients is recorded in `events`, and an entity
// status is also handed to the entity itself, standing in for the client's copy that receives it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_8109 method_48963() {
        return damageSources;
    }

    @Override
    public List<class_3222> method_18456() {
        return players;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : entities) if (entity.method_5667().equals(uuid) && !entity.method_31481()) return entity;
        return null;
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record("particle", particle, x, y, z, count);
        // Counts every player in the world, while the game's counts only the players near enough
        // to be sent the particles.
        return players.size();
    }

    @Override
    public void method_8421(class_1297 entity, byte status) {
        record("status", entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), status);
        entity.method_5711(status);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        // Only a removed entity is refused; the game's also refuses an entity whose UUID is
        // already in the world.
        if (entity.method_31481()) return false;
        super.method_8649(entity);
        if (entity instanceof class_3222 player) {
            players.add(player);
            for (class_1297 other : entities) if (other != player) other.method_5837(player);
        } else {
            for (class_3222 player : players) entity.method_5837(player);
        }
        return true;
    }

    void onRemoved(class_1297 entity) {
        if (entity instanceof class_3222 player) {
            players.remove(player);
            for (class_1297 other : entities) if (other != player) other.method_5742(player);
        } else {
            for (class_3222 player : players) entity.method_5742(player);
        }
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        ServerTickEvents.START_WORLD_TICK.invoker().onStartTick(this);
        for (class_1297 entity : new ArrayList<>(entities)) if (!(entity instanceof class_3222)) entity.method_5982();
        tickContents();
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
