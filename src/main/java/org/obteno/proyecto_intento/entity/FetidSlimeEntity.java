package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1621;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;

/** The invasion's slime: a slime with a combat role, and a size that subclasses may fix. */
public class FetidSlimeEntity extends class_1621 implements InvasionParticipant {
    // The renderer reads the role on the client, so it is tracked.
    private static final class_2940<Integer> COMBAT_ROLE = class_2945.method_12791(FetidSlimeEntity.class, class_2943.field_13327);
    /**
     * The invasion is not saved, so after a reload the slime keeps its role but is in no invasion.
     */
    private final CombatState combat = new CombatState();

    public FetidSlimeEntity(class_1299<? extends FetidSlimeEntity> type, class_1937 world) {
        super(type, world);
        // Applied in the constructor, so a fixed-size slime never has any other size.
        if (fixedSize() > 0) method_7161(fixedSize(), true);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // 0 is no role, which the renderer shows as the plain slime.
        builder.method_56912(COMBAT_ROLE, 0);
    }

    /** The size this slime always has, or 0 when it may vary. */
    protected int fixedSize() {
        return 0;
    }

    /** A fixed size holds whatever size is asked for, also on load. */
    @Override
    public void method_7161(int size, boolean heal) {
        // Every size, including the one from load, is replaced by the fixed size.
        super.method_7161(fixedSize() > 0 ? fixedSize() : size, heal);
    }

    /** A fixed-size or invasion slime is removed without the split, which would leave slimes outside the invasion. */
    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // The role is saved, so after a reload a role slime still goes without splitting.
        if (fixedSize() > 0 || combatRole() > 0) method_31745(reason);
        else super.method_5650(reason);
    }

    public void setCombatRole(int role) {
        field_6011.method_12778(COMBAT_ROLE, role);
    }

    @Override
    public int combatRole() {
        return field_6011.method_12789(COMBAT_ROLE);
    }

    @Override
    public CombatState combat() {
        return combat;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saved so the role and its look survive a reload.
        nbt.method_10569("CombatRole", combatRole());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        setCombatRole(nbt.method_10550("CombatRole"));
    }
}
