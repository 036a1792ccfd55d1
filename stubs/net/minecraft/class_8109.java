// Stand-in for Minecraft's DamageSources (class_8109): makes the damage sources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48830() {
        return new class_1282("generic", null, null, false);
    }

    public class_1282 method_51847() {
        return new class_1282("genericKill", null, null, true);
    }

    public class_1282 method_48831() {
        return new class_1282("magic", null, null, true);
    }

    public class_1282 method_48824() {
        return new class_1282("drown", null, null, true);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282("mob", attacker, attacker, false);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player", attacker, attacker, false);
    }

    public class_1282 method_48811(class_1297 projectile, class_1297 owner) {
        return new class_1282("thrown", projectile, owner, false);
    }

    public class_1282 method_48800(class_1297 projectile, class_1309 owner) {
        return new class_1282("mobProjectile", projectile, owner, false);
    }
}
