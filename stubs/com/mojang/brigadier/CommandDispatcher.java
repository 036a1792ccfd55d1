// Stand-in for Brigadier's CommandDispatcher: the command tree and running a command line through it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralCommandNode<S>> roots = new HashMap<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        // Same-named registrations replace each other here; Brigadier merges them.
        roots.put(node.getName(), node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String rest = input.trim();
        String word = rest.split(" ", 2)[0];
        CommandNode<S> node = roots.get(word);
        if (node == null || !node.canUse(source)) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        rest = rest.substring(word.length()).trim();
        Map<String, Object> arguments = new HashMap<>();
        while (!rest.isEmpty()) {
            word = rest.split(" ", 2)[0];
            CommandNode<S> next = node.getChild(word);
            if (next instanceof LiteralCommandNode<S> && next.canUse(source)) {
                rest = rest.substring(word.length()).trim();
            } else {
                next = node.getChildren().stream().filter(c -> c instanceof ArgumentCommandNode<S> && c.canUse(source)).findFirst().orElse(null);
                if (next == null) throw new CommandSyntaxException("Incorrect argument for command: " + input);
                // The rest of the line goes raw into the first usable argument, unlike Brigadier,
                // which parses it by the argument's type.
                arguments.put(next.getName(), rest);
                rest = "";
            }
            node = next;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
