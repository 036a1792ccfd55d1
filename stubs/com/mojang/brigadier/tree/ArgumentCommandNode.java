// Stand-in for Brigadier's ArgumentCommandNode: takes the rest of the line as its argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

public class ArgumentCommandNode<S> extends CommandNode<S> {
    private final String name;

    public ArgumentCommandNode(String name, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
