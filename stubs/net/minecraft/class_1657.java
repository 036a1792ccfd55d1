// Stand-in for Minecraft's PlayerEntity (class_1657): inventory-backed hands and
// armour, abilities, cooldowns, stats, attacking and interacting with entities.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public abstract boolean method_7337();

    @Override
    public abstract boolean method_7325();

    public boolean method_7294() {
        return abilities.field_7476;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.offHand;
            default -> inventory.armor[slot.method_5927()];
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.main[inventory.field_7545] = stack;
            case field_6171 -> inventory.offHand = stack;
            default -> inventory.armor[slot.method_5927()] = stack;
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Here the check is the source's bypassesArmor flag; Minecraft checks the
        // bypasses-invulnerability damage tag instead.
        if (abilities.field_7480 && !source.bypassesArmor) return false;
        return super.method_5643(source, amount);
    }

    @Override
    public void method_5773() {
        itemCooldownManager.method_7903();
        super.method_5773();
        for (int i = 0; i < inventory.main.length; i++)
            if (!inventory.main[i].method_7960()) inventory.main[i].method_7917(method_37908(), this, i, i == inventory.field_7545);
        for (int i = 0; i < inventory.armor.length; i++)
            if (!inventory.armor[i].method_7960()) inventory.armor[i].method_7917(method_37908(), this, i, false);
    }

    /**
     * Deals only attribute damage, unlike Minecraft, which also scales by attack cooldown and adds
     * criticals, enchantments, knockback and sweeps.
     */
    public void method_7324(class_1297 target) {
        class_1799 held = method_6047();
        // As the game's attribute: the base value and the held item's main-hand modifiers.
        float[] damage = {(float) method_45325(class_5134.field_23721)};
        held.method_57825(class_9334.field_49636, class_9285.field_49326).method_57482(class_1304.field_6173, (attribute, modifier) -> {
            if (attribute == class_5134.field_23721) damage[0] += (float) modifier.comp_2449();
        });
        if (target.method_5643(method_48923().method_48802(this), damage[0]) && target instanceof class_1309 living)
            held.method_7979(living, this);
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return entity.method_5688(this, hand);
    }
}
