// Stand-in for Minecraft's Property (class_2769): a named block-state property.
package net.minecraft;

import java.util.Collection;

/**
 * Compared by identity here; the game's properties compare by name and values.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public abstract Collection<T> method_11898();

    @Override
    public String toString() {
        return name;
    }
}
