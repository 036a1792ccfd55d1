package org.obteno.proyecto_intento.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5534;

import org.obteno.proyecto_intento.block.BeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.item.ModItems;

/** The dung beetle: adults carry dung home (CarryDungGoal) and breed on popo; babies run BabyBeetleGoals. */
public class DungBeetleEntity extends class_1429 implements InvasionParticipant {
    // The model reads these on the client, so they are tracked.
    private static final class_2940<Boolean> TRADER = class_2945.method_12791(DungBeetleEntity.class, class_2943.field_13323);
    /**
     * Carrying holds 0 or 1.
     */
    private static final class_2940<Integer> CARRYING = class_2945.method_12791(DungBeetleEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> MOOD = class_2945.method_12791(DungBeetleEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> COMBAT_ROLE = class_2945.method_12791(DungBeetleEntity.class, class_2943.field_13327);
    // 101 to 106 come from the fight and the babies' goals; these two start and end the dance.
    private static final byte STATUS_DANCE = 104;
    /**
     * 107 sits outside 101 to 106, so it clashes with no other status.
     */
    private static final byte STATUS_DANCE_END = 107;

    public DungBeetleEntity playmate;
    public boolean tagIt;
    public int tagFreeze;
    public class_2338 lastParentNest;
    public int lastParentSeenAge;
    /**
     * Start ages far in the past make these animations read as long finished.
     */
    public float attackStartAge = -1000f;
    public float throwStartAge = -1000f;
    public float nuzzleStartAge = -1000f;
    private float danceUntil = -1000f;
    private int danceTicks;
    private int scaredUntil;
    private final CombatState combat = new CombatState();
    /**
     * Filled only by method_5613 with two ids, and saved as Parent0, Parent1.
     */
    private final List<UUID> parents = new ArrayList<>();
    private class_2338 nestPos;
    private class_243 fleeTarget;
    private int fleeTicks;
    private class_243 flightCheck;
    private int recoveryTicks;

    public DungBeetleEntity(class_1299<? extends DungBeetleEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        // 12 health and a walking speed of 0.25.
        return class_1429.method_26828().method_26868(class_5134.field_23716, 12.0).method_26868(class_5134.field_23719, 0.25);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(TRADER, false).method_56912(CARRYING, 0).method_56912(MOOD, 0).method_56912(COMBAT_ROLE, 0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win: swimming, fleeing and hiding come before breeding, carrying and play.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new BabyBeetleGoals.FleeVillage(this));
        field_6201.method_6277(2, new BabyBeetleGoals.HideFromRaid(this));
        field_6201.method_6277(3, new BabyBeetleGoals.AvoidMonsters(this));
        field_6201.method_6277(4, new class_1341(this, 1.0));
        field_6201.method_6277(5, new CarryDungGoal(this));
        // Play comes before following, so a game is not cut short the moment a parent walks off.
        field_6201.method_6277(6, new BabyBeetleGoals.Play(this));
        field_6201.method_6277(7, new BabyBeetleGoals.FollowParents(this));
        field_6201.method_6277(8, new class_1379(this, 0.8));
        field_6201.method_6277(9, new class_1376(this));
    }

    /** The model's size for a growth from 0 (newborn) to 100 (adult): from half size to full. */
    public static float babyScale(int growth) {
        // For example, a growth of 50 gives 0.75; a value outside 0 to 100 is clamped.
        return 0.5F + Math.clamp(growth, 0, 100) / 200.0F;
    }

    public static boolean isBouncy(class_2680 state) {
        return state.method_27852(class_2246.field_10030) || state.method_27852(class_2246.field_10359);
    }

    /** The nearest slime or hay block within 8 blocks with room above it to hop, or null. */
    public class_2338 findBouncySpot() {
        class_1937 world = method_37908();
        // Searches 8 blocks across and 3 up or down, and the block above must be air.
        return class_2338.method_25997(method_24515(), 8, 3,
                pos -> isBouncy(world.method_8320(pos)) && world.method_8320(pos.method_10084()).method_26215()).orElse(null);
    }

    public void setNest(class_2338 pos) {
        this.nestPos = pos;
    }

    public class_2338 getNestPos() {
        return nestPos;
    }

    public void setTrader(boolean trader) {
        field_6011.method_12778(TRADER, trader);
    }

    public boolean isTrader() {
        return field_6011.method_12789(TRADER);
    }

    /** A baby runs 20 blocks straight away from a danger at its nest, for at most 30 seconds. */
    public void fleeFrom(class_243 danger) {
        // Adults never flee.
        if (!method_6109()) return;
        class_243 away = method_19538().method_1020(danger).method_18805(1.0, 0.0, 1.0);
        // A danger at the beetle's own spot gives no direction, so +x is used instead of
        // normalizing a zero vector.
        away = away.method_1027() < 1.0E-4 ? new class_243(1.0, 0.0, 0.0) : away.method_1029();
        // For example, danger at x 0 and the beetle at x 3 give a target at x 20. The beetle keeps
        // its own height.
        fleeTarget = new class_243(danger.field_1352 + away.field_1352 * 20.0, method_23318(), danger.field_1350 + away.field_1350 * 20.0);
        // 600 ticks are 30 seconds.
        fleeTicks = 600;
    }

    public boolean isFleeingVillage() {
        return fleeTarget != null;
    }

    public class_243 fleeTarget() {
        return fleeTarget;
    }

    /** The flight ends within the given ticks: the baby is safe. */
    public void calmFlight(int ticks) {
        // Can only shorten the flight, never extend it.
        fleeTicks = Math.min(fleeTicks, ticks);
    }

    public boolean isPathRecoveryActive() {
        return recoveryTicks > 0;
    }

    /** 0 calm, 1 scared, 2 playing with a ball. */
    public void setMood(int mood) {
        field_6011.method_12778(MOOD, mood);
    }

    public boolean isScared() {
        // Also scared while the dizzy timer set by status 103 runs.
        return field_6011.method_12789(MOOD) == 1 || field_6012 < scaredUntil;
    }

    public boolean isPlayingBall() {
        return field_6011.method_12789(MOOD) == 2;
    }

    public boolean isDancing(float ageInTicks) {
        return ageInTicks < danceUntil;
    }

    /** Dances for the given ticks: the beetles' celebration after an invasion. */
    public void celebrate(int ticks) {
        // At least 1 tick, so the end status is always sent.
        danceTicks = Math.max(1, ticks);
        // Clients do not know the length, so they dance until STATUS_DANCE_END arrives.
        method_37908().method_8421(this, STATUS_DANCE);
    }

    public void setCombatRole(int role) {
        field_6011.method_12778(COMBAT_ROLE, role);
    }

    /** How many dung balls the beetle carries home (0 or 1). */
    public int getCarrying() {
        return field_6011.method_12789(CARRYING);
    }

    void setCarrying(int balls) {
        field_6011.method_12778(CARRYING, balls);
    }

    public List<UUID> getParents() {
        return parents;
    }

    public boolean isChildOf(UUID parent) {
        return parents.contains(parent);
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
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(ModItems.POPO);
    }

    /** The baby knows both parents and shares their nest. */
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 other) {
        // If the child cannot be made, null is returned.
        DungBeetleEntity child = ModEntities.DUNG_BEETLE.method_5883(world);
        if (child != null) {
            child.parents.add(method_5667());
            child.parents.add(other.method_5667());
            child.nestPos = nestPos;
        }
        return child;
    }

    @Override
    public void method_5711(byte status) {
        switch (status) {
            // A hop or a tag plays the short head snap of a bump.
            case 101, 105 -> attackStartAge = field_6012;
            // 102 starts the throw animation.
            case 102 -> throwStartAge = field_6012;
            // Slammed by Mr Poop: dizzy for three seconds.
            case 103 -> scaredUntil = field_6012 + 60;
            // Open-ended until the end status.
            case STATUS_DANCE -> danceUntil = Float.MAX_VALUE;
            case 106 -> nuzzleStartAge = field_6012;
            case STATUS_DANCE_END -> danceUntil = field_6012;
            default -> super.method_5711(status);
        }
    }

    /** The countdowns run here rather than in the AI, which an invasion's fight replaces. */
    @Override
    public void method_5773() {
        // The countdowns and checks below run only on the server.
        super.method_5773();
        if (method_37908().field_9236) return;
        if (tagFreeze > 0) tagFreeze--;
        if (recoveryTicks > 0) recoveryTicks--;
        // Sends the end status exactly once, on the tick the count reaches 0.
        if (danceTicks > 0 && --danceTicks == 0) method_37908().method_8421(this, STATUS_DANCE_END);
        // The flight ends by itself after fleeTicks.
        if (fleeTarget != null && --fleeTicks <= 0) fleeTarget = null;
        // The checks below run once a second.
        if (field_6012 % 20 != 0) return;
        // A nest that is gone was destroyed: it is forgotten, and its babies flee from where it stood.
        if (nestPos != null && method_37908().method_22340(nestPos) && !isNest(method_37908().method_8321(nestPos))) {
            // Only a loaded chunk counts, so an unloaded nest is not taken for destroyed. The
            // flight starts before the nest is forgotten.
            fleeFrom(nestPos.method_46558());
            nestPos = null;
        }
        // A fleeing baby stuck (under half a block in 20 ticks) short of its target hops toward a spot
        // nearby, while the flight goal waits.
        if (fleeTarget != null && flightCheck != null && method_19538().method_1025(flightCheck) < 0.25
                && method_5649(fleeTarget.field_1352, method_23318(), fleeTarget.field_1350) >= 9.0) {
            // 0.25 and 9.0 are the squares of 0.5 and 3 blocks. Jumps toward a random spot within
            // 4 blocks across and 2 up.
            recoveryTicks = 10;
            class_243 spot = class_5534.method_31527(this, 4, 2);
            if (spot != null) method_5942().method_6337(spot.field_1352, spot.field_1351, spot.field_1350, 1.6);
            method_5993().method_6233();
        }
        // The position compared 20 ticks later; it is cleared when not fleeing.
        flightCheck = fleeTarget == null ? null : method_19538();
    }

    static boolean isNest(class_2586 blockEntity) {
        return blockEntity instanceof GrandBeetleNestBlockEntity || blockEntity instanceof BeetleNestBlockEntity;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saved as a packed long, and left out when there is no nest.
        if (nestPos != null) nbt.method_10544("Nest", nestPos.method_10063());
        nbt.method_10556("Trader", isTrader());
        nbt.method_10569("Carrying", getCarrying());
        nbt.method_10569("CombatRole", combatRole());
        for (int i = 0; i < parents.size(); i++) nbt.method_25927("Parent" + i, parents.get(i));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // With no "Nest" key the beetle has no nest.
        nestPos = nbt.method_10545("Nest") ? class_2338.method_10092(nbt.method_10537("Nest")) : null;
        setTrader(nbt.method_10577("Trader"));
        setCarrying(nbt.method_10550("Carrying"));
        setCombatRole(nbt.method_10550("CombatRole"));
        parents.clear();
        // Reads Parent0, Parent1 and so on until the first missing index.
        for (int i = 0; nbt.method_25928("Parent" + i); i++) parents.add(nbt.method_25926("Parent" + i));
    }
}
