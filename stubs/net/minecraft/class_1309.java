// Stand-in for Minecraft's LivingEntity (class_1309): health and damage (armour, hurt
// cooldown, knockback, death), status effects, equipment, item use, air, and walking physics
// (tickMovement -> tickNewAi -> travel).
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    public int field_6008;
    private float lastDamageTaken;
    public int field_6235;
    public int field_6213;
    public int field_6278;
    protected boolean field_6272;
    public float field_6241;
    public float field_6283;
    public float field_6212;
    public float field_6227;
    public float field_6250;
    protected boolean field_6282;
    private float movementSpeed;
    private class_1309 attacker;
    private int attackerAge;
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_23724).method_26867(class_5134.field_23725)
                .method_26867(class_5134.field_47761);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }


    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.method_45329(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        double value = attributes.method_26852(attribute);
        class_1293 slowness = effects.get(class_1294.field_5909);
        // Only slowness changes a value here, multiplying by 1 minus 0.15 per level (amplifier 1
        // gives 0.7); other effects such as speed do nothing, unlike the game, where effects act
        // as attribute modifiers.
        if (attribute == class_5134.field_23719 && slowness != null) value *= Math.max(0.0, 1.0 - 0.15 * (slowness.method_5578() + 1));
        return value;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.clamp(health, 0.0F, method_6063());
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0.0F;
    }

    public boolean method_6109() {
        return false;
    }

    public int method_6096() {
        int armor = (int) method_45325(class_5134.field_23724);
        for (class_1304 slot : class_1304.values())
            if (method_6118(slot).method_7909() instanceof class_1738 piece && piece.method_7685() == slot) armor += piece.method_7687();
        return armor;
    }

    protected float method_6132(class_1282 source, float amount) {
        if (source.bypassesArmor) return amount;
        float armor = method_6096();
        float toughness = (float) method_45325(class_5134.field_23725);
        float blocked = Math.clamp(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
        return amount * (1.0F - blocked / 25.0F);
    }


    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504() || method_31481()) return false;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            float extra = amount - lastDamageTaken;
            lastDamageTaken = amount;
            amount = extra;
        } else {
            lastDamageTaken = amount;
            field_6008 = 20;
            field_6235 = 10;
        }
        // Armour and toughness are the only reductions; resistance, protection enchantments,
        // absorption and invulnerability are not applied, unlike the game.
        amount = method_6132(source, amount);
        method_6033(health - amount);
        class_1297 by = source.method_5529();
        if (by instanceof class_1309 living) method_6015(living);
        class_1297 direct = source.method_5526();
        if (direct != null) method_6005(0.4, direct.method_23317() - method_23317(), direct.method_23321() - method_23321());
        if (method_29504()) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
        if (field_6272) return;
        field_6272 = true;
        if (method_37908() instanceof class_3218 server) method_16080(server, source);
        method_37908().method_8421(this, (byte) 3);
    }

    protected void method_16080(class_3218 world, class_1282 source) {
    }

    protected int method_6110() {
        return 0;
    }

    protected boolean method_6071() {
        return false;
    }

    protected void method_6108() {
        ++field_6213;
        if (field_6213 >= 20 && !method_31481()) {
            method_37908().method_8421(this, class_6024.field_33691);
            method_5650(class_1297.class_5529.field_26998);
        }
    }

    @Override
    public void method_5768() {
        method_5643(method_48923().method_51847(), Float.MAX_VALUE);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
        this.attackerAge = field_6012;
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_45325(class_5134.field_23718);
        if (strength <= 0.0) return;
        field_6037 = true;
        class_243 v = method_18798();
        class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2.0 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351,
                v.field_1350 / 2.0 - push.field_1350);
    }


    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 existing = effects.get(effect.method_5579());
        if (existing != null) return existing.method_5590(effect);
        effects.put(effect.method_5579(), new class_1293(effect.method_5579(), effect.method_5584(), effect.method_5578()));
        return true;
    }

    public boolean method_6059(class_6880<class_1291> type) {
        return effects.containsKey(type);
    }

    public class_1293 method_6112(class_6880<class_1291> type) {
        return effects.get(type);
    }

    public boolean method_6016(class_6880<class_1291> type) {
        return effects.remove(type) != null;
    }

    protected void method_6050() {
        effects.values().removeIf(effect -> !effect.method_5585(this, () -> {
        }));
    }


    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public void method_20235(class_1792 item, class_1304 slot) {
        // The item and slot are ignored and the same status byte is sent for every slot, unlike
        // the game, which sends a different status per slot.
        method_37908().method_8421(this, (byte) 47);
    }


    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItem = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.method_7935(this);
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    protected void method_6076() {
        if (!method_6115()) return;
        // Use stops when the hand holds a different stack instance, even one of the same item,
        // where the game compares items rather than identity.
        if (method_5998(activeHand) != activeItem) {
            activeItem = class_1799.field_8037;
            return;
        }
        if (--itemUseTimeLeft <= 0 && !method_37908().field_9236) method_6040();
    }

    protected void method_6040() {
        class_1799 result = activeItem.method_7910(method_37908(), this);
        activeItem = class_1799.field_8037;
        method_6122(activeHand, result);
    }


    public boolean method_6057(class_1297 other) {
        if (other.method_37908() != method_37908()) return false;
        class_243 from = method_33571(), to = other.method_33571();
        double length = from.method_1022(to);
        if (length > 128.0) return false;
        // Line of sight samples points every 0.25 blocks against collision shapes, so thinner
        // obstacles can be missed, whereas the game ray-casts the full segment.
        for (double d = 0.0; d < length; d += 0.25) {
            class_243 p = from.method_1019(to.method_1020(from).method_1021(d / length));
            class_2338 at = class_2338.method_49638(p);
            for (class_238 box : method_37908().method_8320(at).method_26220(method_37908(), at)
                    .method_1096(at.method_10263(), at.method_10264(), at.method_10260()).method_1090())
                if (box.method_1006(p)) return false;
        }
        return true;
    }


    @Override
    public void method_5773() {
        super.method_5773();
        method_6076();
        method_6007();
        if (field_6212 == 0 && field_6250 == 0) field_6283 = field_6241;
    }

    @Override
    public void method_5670() {
        super.method_5670();
        // Only the entity's own breathing flag spares air; a water breathing or conduit power
        // effect does not, unlike the game.
        if (method_5777(class_3486.field_15517) && !method_6094()) {
            method_5855(method_5669() - 1);
            if (method_5669() == -20) {
                method_5855(0);
                method_5643(method_48923().method_48824(), 2.0F);
            }
        } else {
            method_5855(Math.min(method_5669() + 4, method_5748()));
        }
        if (field_6008 > 0) field_6008--;
        if (field_6235 > 0) field_6235--;
        if (attacker != null && (!attacker.method_5805() || field_6012 - attackerAge > 100)) attacker = null;
        method_6050();
        if (method_29504() && !method_31481()) method_6108();
    }

    protected boolean method_6094() {
        return false;
    }

    public void method_6007() {
        if (method_29504()) {
            field_6282 = false;
            field_6212 = field_6250 = 0.0F;
        } else if (!method_37908().field_9236) {
            method_6023();
        }
        if (field_6282 && (method_24828() || method_5799())) method_6043();
        method_6091(new class_243(field_6212, field_6227, field_6250));
    }

    protected void method_6023() {
    }

    public void method_6100(boolean jumping) {
        this.field_6282 = jumping;
    }

    protected float method_6106() {
        return 0.42F;
    }

    public void method_6043() {
        class_243 v = method_18798();
        method_18800(v.field_1352, method_24828() ? method_6106() : v.field_1351 + 0.04, v.field_1350);
    }

    public void method_6125(float speed) {
        this.movementSpeed = speed;
    }

    public void method_6091(class_243 input) {
        boolean water = method_5799();
        float accel = water ? 0.02F : method_24828() ? movementSpeed : 0.02F;
        double len = input.method_1027();
        if (len > 1.0E-7) {
            class_243 in = (len > 1.0 ? input.method_1029() : input).method_1021(accel);
            float s = (float) Math.sin(Math.toRadians(method_36454())), c = (float) Math.cos(Math.toRadians(method_36454()));
            method_5762(in.field_1352 * c - in.field_1350 * s, in.field_1351, in.field_1350 * c + in.field_1352 * s);
        }
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        double gravity = method_5740() ? 0.0 : water ? 0.02 : 0.08;
        // Ground friction is fixed at 0.546, the value for a block slipperiness of 0.6, so ice and
        // other slippery blocks behave like normal ground here.
        double friction = water ? 0.8 : method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * friction, (v.field_1351 - gravity) * (water ? 0.8 : 0.98), v.field_1350 * friction);
    }

    @Override
    public void method_5847(float headYaw) {
        this.field_6241 = headYaw;
    }

    @Override
    public void method_5636(float bodyYaw) {
        this.field_6283 = bodyYaw;
    }


    @Override
    public void method_5652(class_2487 nbt) {
        // Only health is saved and loaded, unlike the game, which also stores effects, attributes,
        // hurt and death times and more.
        nbt.method_10548("Health", health);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) method_6033(nbt.method_10583("Health"));
    }
}
