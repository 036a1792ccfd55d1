package org.obteno.proyecto_intento.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5132;

// SKELETON: to be completed (issue 6).
public class DungBeetleEntity extends class_1429 implements InvasionParticipant {
    public DungBeetleEntity playmate;
    public boolean tagIt;
    public int tagFreeze;
    public class_2338 lastParentNest;
    public int lastParentSeenAge;
    public float attackStartAge = -1000f;
    public float throwStartAge = -1000f;
    public float nuzzleStartAge = -1000f;
    private final CombatState combat = new CombatState();
    private class_2338 nestPos;
    private boolean trader;
    private int combatRole;

    public DungBeetleEntity(class_1299<? extends DungBeetleEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1429.method_26828();
    }

    public static float babyScale(int growth) {
        return 0.5F;
    }

    public static boolean isBouncy(class_2680 state) {
        return false;
    }

    public class_2338 findBouncySpot() {
        return null;
    }

    public void setNest(class_2338 pos) {
        this.nestPos = pos;
    }

    public class_2338 getNestPos() {
        return nestPos;
    }

    public void setTrader(boolean trader) {
        this.trader = trader;
    }

    public boolean isTrader() {
        return trader;
    }

    public boolean isFleeingVillage() {
        return false;
    }

    public class_243 fleeTarget() {
        return null;
    }

    public void calmFlight(int ticks) {
    }

    public boolean isPathRecoveryActive() {
        return false;
    }

    public void setMood(int mood) {
    }

    public boolean isScared() {
        return false;
    }

    public boolean isPlayingBall() {
        return false;
    }

    public boolean isDancing(float ageInTicks) {
        return false;
    }

    public int getCarrying() {
        return 0;
    }

    public List<UUID> getParents() {
        return List.of();
    }

    public boolean isChildOf(UUID parent) {
        return false;
    }

    @Override
    public int combatRole() {
        return combatRole;
    }

    @Override
    public CombatState combat() {
        return combat;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 other) {
        return null;
    }
}
