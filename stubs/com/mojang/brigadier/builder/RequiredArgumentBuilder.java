// Stand-in for Brigadier's RequiredArgumentBuilder: a named argument (here always the rest of the line).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;

    private RequiredArgumentBuilder(String name) {
        this.name = name;
    }

    /**
     * The type argument is dropped here, unlike Brigadier, which keeps it to parse the input, so
     * every argument is a string.
     */
    public static <S> RequiredArgumentBuilder<S, String> argument(String name, StringArgumentType type) {
        return new RequiredArgumentBuilder<>(name);
    }

    @Override
    protected RequiredArgumentBuilder<S, T> getThis() {
        return this;
    }

    @Override
    public ArgumentCommandNode<S> build() {
        ArgumentCommandNode<S> node = new ArgumentCommandNode<>(name, command, requirement);
        for (CommandNode<S> child : children) node.addChild(child);
        return node;
    }
}
