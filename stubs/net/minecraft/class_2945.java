// Stand-in for Minecraft's DataTracker (class_2945): an entity's synced values. The
// stand-in's client shares the server's entities, except a client world's copy by id (class_638).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
    final Map<Integer, Object> values;

    private class_2945(Map<Integer, Object> values) {
        this.values = values;
    }

    private static int nextId(Class<?> owner) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass())
            if (LAST_ID.containsKey(c)) return LAST_ID.get(c) + 1;
        return 0;
    }

    /**
     * No limit on ids here; the game throws once a class passes its maximum.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
        int id = nextId(owner);
        LAST_ID.put(owner, id);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data.comp_2327())) throw new IllegalArgumentException("Unregistered data " + data);
        return (T) values.get(data.comp_2327());
    }

    /**
     * Always stores; the game skips an equal value and tells the entity of a change.
     */
    public <T> void method_12778(class_2940<T> data, T value) {
        method_12789(data);
        values.put(data.comp_2327(), value);
    }

    public static class class_9222 {
        private final Map<Integer, Object> values = new HashMap<>();
        private final Class<?> entityClass;

        public class_9222(class_1297 entity) {
            this.entityClass = entity.getClass();
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data.comp_2327(), value);
            return this;
        }

        // As the game's: every value registered for the entity's class and its superclasses must be added.
        public class_2945 method_56911() {
            for (int id = 0; id < nextId(entityClass); id++)
                if (!values.containsKey(id)) throw new IllegalStateException("Entity " + entityClass + " has not defined synched data value " + id);
            return new class_2945(values);
        }
    }
}
