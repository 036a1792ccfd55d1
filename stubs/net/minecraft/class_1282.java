// Stand-in for Minecraft's DamageSource (class_1282): the kind of damage, and who dealt it.
package net.minecraft;

public class class_1282 {
    private final String name;
    private final class_1297 source;
    private final class_1297 attacker;
    final boolean bypassesArmor;

    public class_1282(String name, class_1297 source, class_1297 attacker, boolean bypassesArmor) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
        this.bypassesArmor = bypassesArmor;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    @Override
    public String toString() {
        return "DamageSource(" + name + ")";
    }
}
