// Stand-in for Minecraft's TagKey (class_6862): a named tag; the stand-in keeps its
// members with it, since there are no data packs to load tag files from.
package net.minecraft;

import java.util.Collections;
import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    private final Set<Object> members = Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public class_6862(class_2960 id) {
        this.id = id;
    }

    public boolean contains(Object value) {
        return members.contains(value);
    }

    @SafeVarargs
    public final class_6862<T> with(T... values) {
        Collections.addAll(members, values);
        return this;
    }

    @Override
    public String toString() {
        return "#" + id;
    }
}
