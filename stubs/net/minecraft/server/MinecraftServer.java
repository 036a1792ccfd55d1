// Stand-in for Minecraft 1.21.1's server.MinecraftServer: one flat overworld, its players (operators get
// permission level 4), the command manager and the advancements, ticked on demand.
package net.minecraft.server;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2966;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

public class MinecraftServer {
    public static final class_243 SPAWN = new class_243(0.5, class_3218.GROUND_TOP + 1, 0.5);
    private final class_3218 overworld;
    private final class_2170 commandManager;
    private final class_2989 advancementLoader = new class_2989();
    private final Set<String> operators = new HashSet<>();
    private int ticks;

    public MinecraftServer() {
        class_2966.method_17796();
        this.overworld = new class_3218(this);
        this.commandManager = new class_2170(class_2170.class_5364.field_25421);
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2989 method_3851() {
        return advancementLoader;
    }

    public class_3222 connect(String name, boolean operator) {
        if (operator) operators.add(name);
        class_3222 player = new class_3222(this, overworld, name);
        player.method_5808(SPAWN.field_1352, SPAWN.field_1351, SPAWN.field_1350, 0.0F, 0.0F);
        overworld.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), payload -> {
        }, this);
        return player;
    }

    /**
     * Unlike Minecraft, which looks up op entries by game profile, this gives 4 to names connected
     * as operators and 0 to all others.
     */
    public int getPermissionLevel(class_3222 player) {
        return operators.contains(player.name()) ? 4 : 0;
    }

    public class_2168 method_3739() {
        return new class_2168(message -> System.out.println(message.getString()), SPAWN, overworld, 4, null);
    }

    /**
     * Unlike Minecraft, only the one overworld is ticked, with no autosave or tick timing.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        overworld.method_18765(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
