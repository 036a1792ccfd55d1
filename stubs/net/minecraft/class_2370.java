// Stand-in for Minecraft's SimpleRegistry (class_2370): a map from identifiers, with an
// optional default id for unknown ones.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final String name;
    private final class_2960 defaultId;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new java.util.IdentityHashMap<>();

    public class_2370(String name, String defaultId) {
        this.name = name;
        this.defaultId = defaultId == null ? null : class_2960.method_60654(defaultId);
    }

    class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate " + name + " id " + id);
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(id, value);
        byId.put(id, entry);
        // A value added again is silently re-pointed to the new id; Minecraft rejects duplicate
        // values and also freezes its registries.
        byValue.put(value, entry);
        return entry;
    }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        if (entry == null && defaultId != null) entry = byId.get(defaultId);
        return entry == null ? null : entry.comp_349();
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? defaultId : entry.id();
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().stream().map(class_6880.class_6883::comp_349).iterator();
    }
}
