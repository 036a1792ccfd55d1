// Stand-in for Minecraft's CommandManager (class_2170): the dispatcher, with the
// vanilla commands the stand-in offers (summon, give, gamemode, tick step) and the mods' commands
// (Fabric's CommandRegistrationCallback).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment) {
        dispatcher.register(method_9247("summon").requires(s -> s.method_9259(2)).then(argument("entity", class_2170::summon)));
        dispatcher.register(method_9247("give").requires(s -> s.method_9259(2)).then(argument("item", class_2170::give)));
        dispatcher.register(method_9247("gamemode").requires(s -> s.method_9259(2)).then(argument("mode", class_2170::gamemode)));
        dispatcher.register(method_9247("tick").requires(s -> s.method_9259(3)).then(method_9247("step").then(argument("ticks", class_2170::step))));
        // Fabric hands registered mods a registry access here; this stub passes null.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public CommandDispatcher<class_2168> method_9235() {
        return dispatcher;
    }

    public void method_44252(class_2168 source, String command) {
        try {
            // Only syntax errors are reported to the source; any other exception, such as a bad
            // number, propagates, whereas Minecraft reports it as a failed command.
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    private interface Action {
        int run(class_2168 source, String[] words) throws CommandSyntaxException;
    }

    private static RequiredArgumentBuilder<class_2168, String> argument(String name, Action action) {
        // Every vanilla command here takes one greedy string split on spaces instead of
        // Minecraft's typed arguments, so a malformed number throws NumberFormatException.
        return RequiredArgumentBuilder.<class_2168>argument(name, StringArgumentType.greedyString())
                .executes(c -> action.run(c.getSource(), StringArgumentType.getString(c, name).split(" ")));
    }

    private static int summon(class_2168 source, String[] words) throws CommandSyntaxException {
        class_1299<?> type = class_7923.field_41177.method_10223(class_2960.method_60654(words[0]));
        if (type == null) throw new CommandSyntaxException("Unknown entity: " + words[0]);
        class_243 at = words.length >= 4 ? new class_243(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]))
                : source.method_9222();
        class_1297 entity = type.method_47821(source.method_9225(), class_2338.method_49638(at), class_3730.field_16462);
        if (entity == null) throw new CommandSyntaxException("Unable to summon entity");
        entity.method_5814(at.field_1352, at.field_1351, at.field_1350);
        source.method_45068(class_2561.method_43470("Summoned new " + entity.method_5477().getString() + " #" + entity.method_5628()));
        return 1;
    }

    /**
     * Unlike Minecraft's give, there is no target selector: the stack always goes to the player
     * running the command, and the count is the second word.
     */
    private static int give(class_2168 source, String[] words) throws CommandSyntaxException {
        class_2960 id = class_2960.method_60654(words[0]);
        if (!class_7923.field_41178.method_10250(id) || source.method_44023() == null) throw new CommandSyntaxException("Unknown item: " + words[0]);
        int count = words.length > 1 ? Integer.parseInt(words[1]) : 1;
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id), count);
        source.method_44023().method_31548().method_7398(stack);
        source.method_45068(class_2561.method_43470("Gave " + count + " [" + id + "] to " + source.method_44023().name()));
        return count;
    }

    private static int gamemode(class_2168 source, String[] words) throws CommandSyntaxException {
        class_1934 mode = switch (words[0]) {
            case "survival" -> class_1934.field_9215;
            case "creative" -> class_1934.field_9220;
            case "adventure" -> class_1934.field_9216;
            case "spectator" -> class_1934.field_9219;
            default -> throw new CommandSyntaxException("Unknown game mode: " + words[0]);
        };
        if (source.method_44023() == null) throw new CommandSyntaxException("A player is required to run this command here");
        source.method_44023().method_7336(mode);
        source.method_45068(class_2561.method_43470("Set own game mode to " + words[0]));
        return 1;
    }

    private static int step(class_2168 source, String[] words) {
        int ticks = Integer.parseInt(words[0]);
        for (int i = 0; i < ticks; i++) source.method_9211().method_3748(() -> true);
        source.method_45068(class_2561.method_43470("Stepping " + ticks + " tick(s)"));
        return ticks;
    }

    public enum class_5364 {
        field_25419,
        field_25420,
        field_25421
    }
}
