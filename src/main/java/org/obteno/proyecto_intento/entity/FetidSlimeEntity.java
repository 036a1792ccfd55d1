package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1621;
import net.minecraft.class_1937;
import net.minecraft.class_5132;

// SKELETON: to be completed (issues 4, 5).
public class FetidSlimeEntity extends class_1621 implements InvasionParticipant {
    private final CombatState combat = new CombatState();
    private int combatRole;

    public FetidSlimeEntity(class_1299<? extends FetidSlimeEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return net.minecraft.class_1588.method_26918();
    }

    /** The size this slime always has, or 0 when it may vary. */
    protected int fixedSize() {
        return 0;
    }

    @Override
    public int combatRole() {
        return combatRole;
    }

    @Override
    public CombatState combat() {
        return combat;
    }
}
