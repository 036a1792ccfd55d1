// Stand-in for Minecraft's ItemStack (class_1799): an item, a count, damage and components;
// it forwards uses to its item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null) components.putAll(this.item.components);
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    /**
     * Reads the item's limit, so a changed stack-size component has no effect, unlike Minecraft.
     */
    public int method_7914() {
        return method_7909().method_7882();
    }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player) || !player.method_7337()) method_7934(amount);
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        class_1799 part = method_46651(taken);
        method_7934(taken);
        return part;
    }


    /**
     * Ignores the unbreakable component, unlike Minecraft, which treats such stacks as not
     * damageable.
     */
    public boolean method_7963() {
        return method_7909().maxDamage() > 0;
    }

    public int method_7936() {
        return method_7909().maxDamage();
    }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_7963() || entity instanceof class_1657 player && player.method_7337()) return;
        // Adds the damage as it is; Minecraft first lets Unbreaking reduce it and damages only on
        // the server.
        damage += amount;
        if (damage >= method_7936()) {
            class_1792 broken = method_7909();
            method_7934(1);
            entity.method_20235(broken, slot);
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    /**
     * Returns the value just set, unlike Minecraft, which returns the value it replaces.
     */
    public <T> T method_57379(class_9331<? super T> type, T value) {
        components.put(type, value);
        return value;
    }


    // The stand-in's NBT keeps values as they are, so the components go in as one map.
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.putValue("id", class_7923.field_41178.method_10221(item));
        nbt.method_10569("count", count);
        nbt.method_10569("damage", damage);
        nbt.putValue("components", new HashMap<>(components));
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
        if (!nbt.method_10545("id")) return field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223((class_2960) nbt.getValue("id")), nbt.method_10550("count"));
        stack.damage = nbt.method_10550("damage");
        stack.components.putAll((Map<class_9331<?>, Object>) nbt.getValue("components"));
        return stack;
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return method_7909().method_7861(this, world, user);
    }

    public int method_7935(class_1309 user) {
        return method_7909().method_7881(this, user);
    }

    public boolean method_7979(class_1309 target, class_1657 attacker) {
        return method_7909().method_7873(this, target, attacker);
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        method_7909().method_7888(this, world, entity, slot, selected);
    }

    public class_2561 method_7964() {
        return method_7909().method_7848();
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
