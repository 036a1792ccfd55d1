// Stand-in for Minecraft's NbtCompound (class_2487): named values kept in a map; missing keys read as 0/false/empty.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /**
     * The game's put returns the element that was stored under the key before, or null; this stub
     * returns the value just given.
     */
    public class_2520 method_10566(String key, class_2520 value) {
        values.put(key, value);
        return value;
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public long method_10537(String key) {
        return values.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public float method_10583(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public double method_10574(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0.0;
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public void putValue(String key, Object value) {
        values.put(key, value);
    }

    public Object getValue(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        // Gives the Java map's text form, not the stringified NBT form the game's compound prints.
        return values.toString();
    }
}
