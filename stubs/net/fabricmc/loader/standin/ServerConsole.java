// The stand-in host's server example: starts the mod through the plain loader, a flat world with one
// operator player at spawn, then reads lines from standard input as a server console does. A line is a
// command run as that player (with or without "/"), or one of the player's own inputs, which a client
// would send: ":use [x y z [face]]", ":attack <entity id>", ":interact <entity id>", ":break x y z",
// ":sneak on|off", ":slot <0-8>", ":look <yaw> <pitch>", ":tp x y z", and ":block x y z", which shows a block as
// the game's debug screen does. After each line the world ticks
// once; "/tick step <n>" ticks more. The feedback and what the world did are printed.
package net.fabricmc.loader.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class ServerConsole {
    private ServerConsole() {
    }

    public static void main(String[] args) throws Exception {
        PlainLoader.load(EnvType.SERVER);
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.connect("Operator", true);
        System.out.println("Server started; " + player + " joined. Type commands, or :inputs; end of input stops.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            int seen = server.method_30002().events.size();
            try {
                if (line.startsWith(":")) input(server, player, line.substring(1).split("\\s+"));
                else server.method_3734().method_44252(player.method_5671(), line);
                // The world moves only here, one tick per line, not 20 times a second on its own
                // as a running server does.
                server.method_3748(() -> true);
            } catch (RuntimeException e) {
                System.out.println("  error: " + e);
            }
            report(server.method_30002(), player, seen);
        }
    }

    private static void input(MinecraftServer server, class_3222 player, String[] words) {
        class_1937 world = player.method_37908();
        switch (words[0]) {
            case "use" -> {
                if (words.length < 4) {
                    System.out.println("  use: " + player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808));
                } else {
                    class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                    class_2350 face = words.length > 4 ? class_2350.valueOf(face(words[4])) : class_2350.field_11036;
                    class_3965 hit = new class_3965(pos.method_46558(), face, pos, false);
                    System.out.println("  use on " + pos + ": " + player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808, hit));
                }
            }
            case "attack" -> player.method_7324(world.method_8469(Integer.parseInt(words[1])));
            case "interact" -> System.out.println("  interact: " + player.method_7287(world.method_8469(Integer.parseInt(words[1])), class_1268.field_5808));
            case "break" -> player.field_13974.method_14266(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
            case "sneak" -> player.method_5660(words[1].equals("on"));
            case "slot" -> player.method_31548().field_7545 = Integer.parseInt(words[1]);
            case "look" -> {
                player.method_36456(Float.parseFloat(words[1]));
                player.method_36457(Float.parseFloat(words[2]));
            }
            case "block" -> {
                class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                System.out.println("  " + world.method_8320(pos) + " " + world.method_8321(pos));
            }
            case "tp" -> player.method_5814(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            default -> System.out.println("  unknown input " + words[0]);
        }
    }

    /** Direction names as typed (up, north...) to the enum's constants. */
    private static String face(String name) {
        String[] names = {"down", "up", "north", "south", "west", "east"};
        for (int i = 0; i < names.length; i++) if (names[i].equals(name)) return class_2350.values()[i].name();
        return name;
    }

    /** The player's messages, then sounds, statuses and world events since the line, and the hand. */
    private static void report(class_1937 world, class_3222 player, int seen) {
        for (String message : player.messages) System.out.println("  [chat] " + message);
        player.messages.clear();
        for (class_1937.Event e : world.events.subList(seen, world.events.size())) {
            if (!e.kind().equals("particle"))
                System.out.printf("  [%s] %s at %.1f %.1f %.1f (%d)%n", e.kind(), e.what(), e.x(), e.y(), e.z(), e.count());
        }
        System.out.println("  holding " + player.method_6047() + "; entities: " + count(world));
    }

    private static String count(class_1937 world) {
        java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
        for (class_1297 e : world.method_8390(class_1297.class, new net.minecraft.class_238(-1e7, -1e7, -1e7, 1e7, 1e7, 1e7), x -> true))
            counts.merge(String.valueOf(class_7923.field_41177.method_10221(e.method_5864())), 1, Integer::sum);
        return counts.toString();
    }
}
