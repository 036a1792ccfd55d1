// Stand-in for Minecraft's IntProperty (class_2758): an integer range property.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class class_2758 extends class_2769<Integer> {
    private final List<Integer> values = new ArrayList<>();

    /**
     * Unlike the game's, this does not require min to be at least 0 and max to be above min.
     */
    private class_2758(String name, int min, int max) {
        super(name);
        for (int i = min; i <= max; i++) values.add(i);
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public Collection<Integer> method_11898() {
        return values;
    }
}
