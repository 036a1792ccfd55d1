/*
 * A large slime boss that runs timed phases: emerging from the ground, a rooted ground slam, a
 * victory dance that sinks into the ground, and a melt on death that drops loot. Each tick,
 * method_5773 counts down emergeLeft, updates freeBar, and then either runs tickVictory or runs
 * unbury and the slam timer. Two inner goals steer him: ChaseAndSlamGoal slams targets within four
 * blocks, while AssaultVillageGoal rescans complete nests every 40 ticks and drives tickRaid.
 * Phase changes send status bytes whose receipt in method_5711 stores start ages, and the progress
 * methods turn those ages into 0..1 animation fractions.
 */
package org.obteno.proyecto_intento.entity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1335;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1376;
import net.minecraft.class_1400;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_6024;

import org.obteno.proyecto_intento.block.BlockEntityScan;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.item.ModItems;

/**
 * Fields split into two groups: countdowns the tick logic reads (emergeLeft, slamTimer,
 * victoryTicks and so on) and the float start ages that only the status handler and progress
 * methods touch.
 */
public class MrPoopEntity extends FetidSlimeEntity {

    /**
     * These three values are also re-applied in method_7161 after the superclass call, so a size
     * change cannot replace them with size-scaled values.
     */
    public static final double MAX_HEALTH = 400.0;
    public static final double ATTACK_DAMAGE = 12.0;
    public static final double MOVEMENT_SPEED = 0.15;

    /**
     * Each byte is passed to method_8421 when its phase starts and is matched again in
     * method_5711; any other byte falls through to the superclass handler.
     */
    public static final byte STATUS_EMERGE = 110;
    public static final byte STATUS_SLAM = 111;
    public static final byte STATUS_VICTORY = 112;
    public static final byte STATUS_SINK = 113;
    /**
     * The last SINK_TICKS of the 140 are the sinking phase, so the dance itself runs for 100
     * ticks, which is also the span victoryProgress divides by.
     */
    public static final int VICTORY_TICKS = 140;
    public static final int SINK_TICKS = 40;
    public static final int EMERGE_TICKS = 60;
    public static final int SLAM_TICKS = 30;
    /**
     * tickSlam increments before it compares, so the impact lands on the 17th tick of a 30-tick
     * slam, and a 40-tick cooldown follows the slam.
     */
    public static final int SLAM_IMPACT = 17;
    /**
     * The death counter in method_6108 drops the loot and removes him once it reaches this value.
     */
    public static final int MELT_TICKS = 60;

    /**
     * Applied before the superclass damage call, so 20 damage from a DungBeetleEntity becomes 9.
     */
    public static final float BEETLE_DAMAGE_FACTOR = 0.45f;
    /**
     * Used to expand a box, not a sphere, so a victim at a corner can be up to about 7.8 blocks
     * away horizontally.
     */
    public static final double SLAM_RADIUS = 5.5;
    /**
     * Compared in squared form with the horizontal distance to the house block's centre: 5.2
     * squared is 27.04.
     */
    public static final double HOUSE_REACH = 5.2;

    /**
     * Holds 0 when idle and counts down from EMERGE_TICKS; while it is above zero, damage is
     * refused and horizontal motion is cancelled; it is saved as "Emerge".
     */
    private int emergeLeft;
    /**
     * Holds -1 when no slam is running and 0..29 during one; canSlam also requires slamCooldown to
     * be at or below zero.
     */
    private int slamTimer = -1;
    private int slamCooldown;
    /**
     * Decremented on every tickRaid call and reset to 20 on each re-pick; walkTowards reads it to
     * decide when to re-issue a path.
     */
    private int retarget;
    private class_2338 houseTarget;
    /**
     * A house that cost four stalled hops is skipped while field_6012 is below avoidUntil, unless
     * it is the only complete house left.
     */
    private class_2338 avoidHouse;
    private boolean slamOnHouse;
    /**
     * NaN marks that no position sample has been taken yet, so the first 40-tick check in
     * tickProgress can never report a stall.
     */
    private double progressX = Double.NaN;
    private double progressZ;
    /**
     * Counts the stall hops spent on the current houseTarget; it resets when the target changes
     * and after the fourth hop.
     */
    private int leaps;
    private int avoidUntil;
    /**
     * Any value above zero makes method_5773 hand the whole tick to tickVictory.
     */
    private int victoryTicks;
    /** Radius scanned for village houses. */
    public static final int VILLAGE_RANGE = 48;
    /** Range at which players are picked as targets. */
    public static final int PLAYER_AGGRO_RANGE = 10;

    /**
     * Made visible only while isFree holds; its fraction is set every tick from method_6032 over
     * method_6063.
     */
    private final class_3213 freeBar = new class_3213(
            class_2561.method_43471("entity.proyecto_intento.mr_poop"),
            class_1259.class_1260.field_5784,
            class_1259.class_1261.field_5791);
    /**
     * Starts empty, so wantsToChase accepts every target until AssaultVillageGoal's first refresh
     * fills the list.
     */
    private List<GrandBeetleNestBlockEntity> villageHouses = List.of();
    private boolean pendingEmerge;
    /**
     * -1000 keeps every progress method at -1 until a status arrives: at age 50, emergeProgress
     * gives 1050/60, which is above 1, so the result is -1.
     */
    public float emergeStartAge = -1000f;
    public float slamStartAge = -1000f;
    public float victoryStartAge = -1000f;
    public float sinkStartAge = -1000f;

    public MrPoopEntity(class_1299<? extends MrPoopEntity> type, class_1937 world) {
        super(type, world);
        this.method_5971();
        this.field_6207 = new class_1335(this);
    }

    /**
     * Builds on FetidSlimeEntity's attributes and sets the last entry to VILLAGE_RANGE, which the
     * comment in method_5959 calls the follow range.
     */
    public static class_5132.class_5133 createMrPoopAttributes() {
        return FetidSlimeEntity.createAttributes()
                .method_26868(class_5134.field_23716, MAX_HEALTH)
                .method_26868(class_5134.field_23721, ATTACK_DAMAGE)
                .method_26868(class_5134.field_23719, MOVEMENT_SPEED)
                .method_26868(class_5134.field_47761, 1.1)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23717, VILLAGE_RANGE);
    }

    /** Mr Poop is a one-off fight: a fixed size so he never splits. */
    @Override
    protected int fixedSize() {
        return 4;
    }

    @Override
    public void method_7161(int size, boolean heal) {
        // Passes false so the superclass does not heal using its own values; health is restored
        // only after the fixed values are back in place, and only when heal is true.
        super.method_7161(size, false);
        this.method_5996(class_5134.field_23716).method_6192(MAX_HEALTH);
        this.method_5996(class_5134.field_23721).method_6192(ATTACK_DAMAGE);
        this.method_5996(class_5134.field_23719).method_6192(MOVEMENT_SPEED);
        if (heal) this.method_6033(this.method_6063());
    }

    @Override
    protected void method_5959() {
        // Lower numbers win: ChaseAndSlamGoal (1) and AssaultVillageGoal (2) claim the same
        // control flags, so an accepted target takes him off the raid.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new ChaseAndSlamGoal());
        this.field_6201.method_6277(2, new AssaultVillageGoal());
        this.field_6201.method_6277(5, new class_1376(this));
        // Players within PLAYER_AGGRO_RANGE are targeted unless he is celebrating; the goal's own
        // range is the follow range, and 10 is its usual one try in ten.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, 10, true, false,
                target -> !this.isCelebrating() && this.method_5858(target) < PLAYER_AGGRO_RANGE * PLAYER_AGGRO_RANGE));
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty,
                                 class_3730 reason, class_1315 data) {
        var result = super.method_5943(world, difficulty, reason, data);
        // For these two spawn reasons, beginEmerge is deferred until method_5773 sees field_6012
        // at 2 or more.
        if (reason == class_3730.field_16462 || reason == class_3730.field_16465) {
            // Emerge once the first ticks have run.
            this.pendingEmerge = true;
        }
        return result;
    }

    /** True while Mr Poop is not part of an invasion and not celebrating. */
    public boolean isFree() {
        return combat().event == null && !isCelebrating();
    }

    @Override
    public void method_5837(class_3222 player) {
        // These two overrides keep freeBar's player list matched to the players that this entity
        // is given.
        super.method_5837(player);
        this.freeBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.freeBar.method_14089(player);
    }

    public boolean isFreeBarVisible() {
        return this.freeBar.method_14093();
    }

    public float freeBarPercent() {
        return this.freeBar.method_5412();
    }

    public List<GrandBeetleNestBlockEntity> villageHouses() {
        return this.villageHouses;
    }

    /** Chase only when no houses are known, when the target is his last
     * attacker, or when it is within ten blocks. */
    public boolean wantsToChase(class_1309 target) {
        // Read by ChaseAndSlamGoal.method_6264, so while houses are known, a distant player who
        // has not attacked him does not pull him away from the raid.
        return villageHouses.isEmpty()
                || target == method_6065()
                || method_5858(target) < 100.0;
    }

    /** Only despawns on peaceful, and never during an invasion. */
    @Override
    public void method_5982() {
        // Removal happens only outside an invasion at difficulty field_5801; in every other case
        // the method returns without calling super, so the inherited despawn rule never runs.
        if (combat().event == null && this.method_37908().method_8407() == class_1267.field_5801) {
            method_31472();
            return;
        }
    }

    @Override
    protected int method_6110() {
        return 50;
    }

    @Override
    protected boolean method_6071() {
        return true;
    }

    /** Cannot be pushed by other entities. */
    @Override
    public boolean method_5810() {
        return false;
    }

    public boolean isEmerging() {
        return emergeLeft > 0;
    }

    public boolean isCelebrating() {
        return victoryTicks > 0;
    }

    /** Starts the victory dance: Mr Poop spins and hops, then sinks into the
     * ground and is removed after 140 ticks. */
    public void celebrateVictory() {
        // Clearing the slam, the target and the path means nothing carries on into the dance;
        // isCelebrating then blocks damage, targeting and both goals.
        if (!(this.method_37908() instanceof class_3218 sw)) return;
        this.victoryTicks = VICTORY_TICKS;
        this.slamTimer = -1;
        this.method_5980(null);
        this.method_5942().method_6340();
        sw.method_8421(this, STATUS_VICTORY);
        sw.method_8396(null, this.method_24515(), class_3417.field_19153,
                class_3419.field_15251, 3.0f, 0.45f);
    }

    /**
     * Phases by remaining ticks: from 139 down to 41 he dances, at 40 the sink status is sent,
     * from 39 down to 0 ground particles appear every third tick, and at 0 he is removed.
     */
    private void tickVictory(class_3218 sw) {
        this.victoryTicks--;
        this.method_5980(null);
        this.method_5942().method_6340();
        this.method_18800(0.0, this.method_18798().field_1351, 0.0);
        // The first call sees age 1, so hops can start at ages 1, 26, 51 and 76 if he is on the
        // ground, and step effects land at ages 25, 50 and 75. Age 100 falls in the sink branch
        // instead.
        int age = VICTORY_TICKS - this.victoryTicks;
        if (this.victoryTicks > SINK_TICKS) {
            // Spin in place and hop every 25 ticks.
            float spin = this.method_36454() + 4.0f;
            this.method_36456(spin);
            this.method_5636(spin);
            this.method_5847(spin);
            if (age % 25 == 1 && this.method_24828()) {
                this.method_18800(0.0, 0.55, 0.0);
                this.field_6037 = true;
                sw.method_8396(null, this.method_24515(), class_3417.field_14919,
                        class_3419.field_15251, 2.0f, 0.5f);
            }
            if (age % 25 == 0) RaidEffects.bossStep(sw, this);
            if (age == 55) sw.method_8396(null, this.method_24515(), class_3417.field_19153,
                    class_3419.field_15251, 3.0f, 0.4f);
        } else if (this.victoryTicks == SINK_TICKS) {
            sw.method_8421(this, STATUS_SINK);
            sw.method_8396(null, this.method_24515(), class_3417.field_15095,
                    class_3419.field_15251, 3.0f, 0.35f);
        } else if (this.victoryTicks % 3 == 0) {
            class_2680 under = method_25936();
            if (!under.method_26215()) {
                sw.method_14199(new class_2388(class_2398.field_11217, under),
                        this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 20, 1.4, 0.1, 1.4, 0.1);
            }
        }
        // Zero also passes the modulo-3 check above, so the final tick emits ground particles and
        // this burst before removal.
        if (this.victoryTicks == 0) {
            sw.method_14199(class_2398.field_11234, this.method_23317(), this.method_23318() + 0.3, this.method_23321(),
                    30, 1.4, 0.2, 1.4, 0.03);
            this.method_31472();
        }
    }

    public boolean isSlamming() {
        return slamTimer >= 0;
    }

    public int slamTicks() {
        return this.slamTimer;
    }

    public class_2338 houseTarget() {
        return this.houseTarget;
    }

    /**
     * emergeLeft is set in every world, but the status and sound are only produced when the world
     * is a class_3218.
     */
    public void beginEmerge() {
        this.emergeLeft = EMERGE_TICKS;
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_8421(this, STATUS_EMERGE);
            sw.method_8396(null, this.method_24515(), class_3417.field_14733,
                    class_3419.field_15251, 3.0f, 0.55f);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returns false before any damage logic runs, so he takes nothing at all while emerging or
        // celebrating.
        if (isEmerging() || isCelebrating()) return false;
        if (source.method_5529() instanceof DungBeetleEntity) amount *= BEETLE_DAMAGE_FACTOR;
        boolean hurt = super.method_5643(source, amount);
        // A player hitting him while he is free becomes his target.
        if (hurt && isFree() && source.method_5529() instanceof class_1657 attacker
                && class_4051.method_36625().method_36627().method_18419(this, attacker)) {
            this.method_5980(attacker);
        }
        return hurt;
    }

    @Override
    public void method_5773() {
        // Order matters here: the emerge countdown runs before the victory branch, and freeBar is
        // updated even during the dance, where isFree hides it.
        super.method_5773();
        if (!(this.method_37908() instanceof class_3218 sw)) return;
        if (emergeLeft > 0) {
            emergeLeft--;
            // Held still horizontally while emerging.
            this.method_18800(0.0, this.method_18798().field_1351, 0.0);
            if (this.field_6012 % 3 == 0) {
                sw.method_14199(new class_2388(class_2398.field_11217, method_25936()),
                        this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 25, 1.4, 0.1, 1.4, 0.15);
                sw.method_14199(class_2398.field_11234, this.method_23317(), this.method_23318() + 0.3,
                        this.method_23321(), 6, 1.2, 0.2, 1.2, 0.02);
            }
            if (emergeLeft == 0) {
                sw.method_8396(null, this.method_24515(), class_3417.field_15095,
                        class_3419.field_15251, 3.0f, 0.4f);
            }
        }
        this.freeBar.method_14091(isFree());
        // For example, 100 health out of 400 sets the bar to 0.25.
        this.freeBar.method_5408(Math.clamp(this.method_6032() / this.method_6063(), 0.0f, 1.0f));

        // Fires once, on the first tick at or after age 2, for spawns that set pendingEmerge in
        // method_5943.
        if (pendingEmerge && this.field_6012 >= 2) {
            pendingEmerge = false;
            beginEmerge();
        }

        if (victoryTicks > 0) {
            tickVictory(sw);
            return;
        }

        // Runs every 20 ticks, so being stuck inside blocks lasts at most one second before he is
        // lifted out.
        if (field_6012 % 20 == 0 && !isEmerging()) unbury(sw);

        // The cooldown counts down before tickSlam, so the 40 set at the end of a slam starts
        // shrinking on the next tick; slam starts are therefore at least 70 ticks apart.
        if (slamCooldown > 0) slamCooldown--;
        if (slamTimer >= 0) tickSlam(sw);
    }

    // === Slam ===

    public boolean canSlam() {
        return !isEmerging() && slamTimer < 0 && slamCooldown <= 0;
    }

    /**
     * Does nothing while canSlam is false, so callers that return right after calling it may
     * simply stand still until the cooldown ends.
     */
    public void startSlam(boolean houseImpact) {
        if (!canSlam() || !(this.method_37908() instanceof class_3218 sw)) return;
        this.slamTimer = 0;
        this.slamOnHouse = houseImpact;
        this.method_5942().method_6340();
        sw.method_8421(this, STATUS_SLAM);
        sw.method_8396(null, this.method_24515(), class_3417.field_15240,
                class_3419.field_15251, 2.0f, 0.5f);
    }

    private void tickSlam(class_3218 sw) {
        slamTimer++;
        // Horizontal velocity is cancelled on every slam tick, which roots him for the whole 30
        // ticks.
        this.method_18800(0.0, this.method_18798().field_1351, 0.0);
        if (slamTimer == SLAM_IMPACT) impact(sw);
        if (slamTimer >= SLAM_TICKS) {
            slamTimer = -1;
            slamCooldown = 40;
        }
    }

    private void impact(class_3218 sw) {
        // The point 2.2 blocks ahead along his flattened look direction, used as the centre of the
        // front burst.
        class_243 front = this.method_5828(1.0f).method_18805(1.0, 0.0, 1.0).method_1029().method_1021(2.2)
                .method_1019(this.method_19538());
        sw.method_14199(class_2398.field_11236, front.field_1352, this.method_23318() + 0.3, front.field_1350,
                3, 1.0, 0.1, 1.0, 0.0);
        sw.method_14199(new class_2388(class_2398.field_11217, ModBlocks.WET_POPO.method_9564()),
                this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 90, 3.0, 0.15, 3.0, 0.3);
        // 24 points, 15 degrees apart, on a 3.5-block ring around him.
        for (int i = 0; i < 24; i++) {
            double angle = i * Math.PI * 2 / 24;
            sw.method_14199(class_2398.field_11234,
                    this.method_23317() + Math.cos(angle) * 3.5, this.method_23318() + 0.2,
                    this.method_23321() + Math.sin(angle) * 3.5,
                    2, 0.1, 0.05, 0.1, 0.05);
        }
        sw.method_8396(null, this.method_24515(), class_3417.field_15152.comp_349(),
                class_3419.field_15251, 1.4f, 0.6f);
        sw.method_8396(null, this.method_24515(), class_3417.field_15095,
                class_3419.field_15251, 3.0f, 0.5f);

        var victims = sw.method_8390(class_1309.class,
                this.method_5829().method_1009(SLAM_RADIUS, 2.0, SLAM_RADIUS),
                this::slamHits);
        for (class_1309 victim : victims) {
            class_243 away = victim.method_19538().method_1020(this.method_19538()).method_18805(1.0, 0.0, 1.0);
            // A victim standing at his exact XZ would give a zero vector, which cannot be
            // normalised, so +X is used instead.
            away = away.method_1027() < 0.001 ? new class_243(1.0, 0.0, 0.0) : away.method_1029();
            // The slam deals a fixed 6 damage rather than ATTACK_DAMAGE, then launches the victim
            // 1.1 outward and 0.7 upward.
            victim.method_5643(this.method_48923().method_48812(this), 6.0f);
            victim.method_18800(away.field_1352 * 1.1, 0.7, away.field_1350 * 1.1);
            victim.field_6037 = true;
            if (victim instanceof DungBeetleEntity beetle) {
                // DungBeetleEntity victims also receive status 103 and a 40-tick class_1293 effect
                // with amplifier 1.
                sw.method_8421(beetle, (byte) 103);
                beetle.method_37222(new class_1293(class_1294.field_5909, 40, 1), this);
            }
        }

        // The house is hit only by slams that tickRaid started with true, and only if houseTarget
        // still resolves to a nest.
        if (slamOnHouse && houseTarget != null
                && sw.method_8321(houseTarget) instanceof GrandBeetleNestBlockEntity house) {
            class_243 toward = house.method_11016().method_46558().method_1020(this.method_19538())
                    .method_18805(1.0, 0.0, 1.0).method_1029();
            // The hit point is 2.5 blocks from him toward the house centre, raised by 2.
            house.takeBossHit(sw, this.method_19538().method_1019(toward.method_1021(2.5)).method_1031(0, 2.0, 0));
        }
    }

    /** During an invasion, hits whoever is on the other side; otherwise hits
     * players outside creative and spectator and anything but fetid slimes. */
    private boolean slamHits(class_1309 e) {
        if (e == this || !e.method_5805()) return false;
        // During an invasion, InvasionSystem.enemies alone decides, so the player and
        // FetidSlimeEntity rules below do not apply.
        if (combat().event != null) return InvasionSystem.enemies(this, e);
        if (e instanceof class_1657 player) {
            return !player.method_7337() && !player.method_7325();
        }
        return !(e instanceof FetidSlimeEntity);
    }

    // === Raid ===

    public void tickRaid(class_3218 sw, List<GrandBeetleNestBlockEntity> houses) {
        if (isEmerging() || isSlamming()) return;
        // Re-pick the target house every 20 ticks or when the current one is gone.
        if (--retarget <= 0 || houseTarget == null
                || !(sw.method_8321(houseTarget) instanceof GrandBeetleNestBlockEntity t) || !t.isComplete()) {
            retarget = 20;
            var previous = houseTarget;
            var standing = houses.stream().filter(GrandBeetleNestBlockEntity::isComplete).toList();
            var choices = standing.stream()
                    .filter(n -> !n.method_11016().equals(avoidHouse) || field_6012 >= avoidUntil)
                    .toList();
            // If avoidHouse is the only standing nest, choices is empty and the fallback picks it
            // again; with no standing nest, houseTarget becomes null.
            houseTarget = (choices.isEmpty() ? standing : choices).stream()
                    .min(Comparator.comparingDouble(n -> n.method_11016().method_19770(this.method_19538())))
                    .map(class_2586::method_11016)
                    .orElse(null);
            // A new target resets the hop count and the stale path.
            if (!Objects.equals(previous, houseTarget)) {
                leaps = 0;
                this.method_5942().method_6340();
            }
        }

        class_243 goal;
        if (houseTarget != null && sw.method_8321(houseTarget) instanceof GrandBeetleNestBlockEntity house) {
            double dx = houseTarget.method_10263() + 0.5 - this.method_23317();
            double dz = houseTarget.method_10260() + 0.5 - this.method_23321();
            // Keep looking at the house's centre.
            this.method_5988().method_20248(houseTarget.method_10263() + 0.5, method_23320(),
                    houseTarget.method_10260() + 0.5);
            // Within reach he stops and faces the house centre. If a slam cannot start yet, he
            // still returns and waits here.
            if (dx * dx + dz * dz <= HOUSE_REACH * HOUSE_REACH) {
                this.method_5942().method_6340();
                lookAtXZ(dx, dz);
                startSlam(true);
                return;
            }
            // Now and then slam when crowded by beetles on the way.
            if (canSlam() && this.field_5974.method_43048(60) == 0 && countBeetlesNear(sw, 3.5) >= 5) {
                startSlam(false);
                return;
            }
            goal = RaidCombatAI.houseEdge(house, this);
        } else {
            // No house to go for: head for the nearest enemy beetle.
            var prey = sw.method_8390(DungBeetleEntity.class,
                    this.method_5829().method_1014(40.0), b -> InvasionSystem.enemies(this, b)).stream()
                    .min(Comparator.comparingDouble(this::method_5858)).orElse(null);
            if (prey == null) return;
            this.method_5988().method_6226(prey, 30.0f, 30.0f);
            // 16 is 4 squared, so he slams when the prey is within four blocks.
            if (method_5858(prey) < 16.0) {
                lookAtXZ(prey.method_23317() - this.method_23317(), prey.method_23321() - this.method_23321());
                startSlam(false);
                return;
            }
            goal = prey.method_19538();
        }

        walkTowards(goal);
        tickProgress(sw, goal);
    }

    /** Re-issues the path every 20 ticks and moves straight at the goal
     * whenever the navigation is idle. */
    private void walkTowards(class_243 goal) {
        // A re-pick always sets retarget to 20 and every other call sees 1 to 19, so the path is
        // re-issued only on calls that just re-picked.
        if (retarget % 20 == 0) {
            this.method_5942().method_6337(goal.field_1352, goal.field_1351, goal.field_1350, 1.0);
        }
        if (this.method_5942().method_6357()) {
            this.method_5962().method_6239(goal.field_1352, goal.field_1351, goal.field_1350, 1.0);
        }
    }

    /** Step rhythm, stuck detection and the hop over obstacles. */
    private void tickProgress(class_3218 sw, class_243 goal) {
        // Heavy walking rhythm while actually moving.
        if (this.method_24828() && this.method_18798().method_37268() > 0.0004 && this.field_6012 % 14 == 0) {
            RaidEffects.bossStep(sw, this);
        }

        if (this.field_6012 % 40 != 0) return;
        // A stall means he moved less than 0.6 blocks horizontally (0.36 squared) since the sample
        // 40 ticks earlier.
        boolean stalled = Double.isFinite(progressX)
                && (method_23317() - progressX) * (method_23317() - progressX)
                + (method_23321() - progressZ) * (method_23321() - progressZ) < 0.36;
        progressX = method_23317();
        progressZ = method_23321();
        // Hop toward the goal when he barely moved in the last 40 ticks.
        if (!stalled || !this.method_24828()) return;

        class_243 dir = goal.method_1020(this.method_19538()).method_18805(1.0, 0.0, 1.0);
        // When he is already at the goal, the flattened direction is near zero, so he hops along
        // his look direction instead.
        dir = dir.method_1027() < 0.0001
                ? this.method_5828(1.0f).method_18805(1.0, 0.0, 1.0)
                : dir.method_1029();
        this.method_18800(dir.field_1352 * 0.5, 0.72, dir.field_1350 * 0.5);
        this.field_6037 = true;
        this.method_5942().method_6340();
        sw.method_8396(null, this.method_24515(), class_3417.field_14919,
                class_3419.field_15251, 2.5f, 0.4f);
        RaidEffects.bossStep(sw, this);
        // After four hops, avoid this house for 300 ticks and pick another.
        if (++leaps >= 4 && houseTarget != null) {
            avoidHouse = houseTarget;
            avoidUntil = this.field_6012 + 300;
            houseTarget = null;
            retarget = 0;
            leaps = 0;
        }
    }

    /** When stuck inside blocks, move up to free space at the surface. */
    private void unbury(class_3218 sw) {
        // If the box shrunk by 0.2 already fits, he is not buried and nothing happens.
        if (sw.method_8587(this, this.method_5829().method_1011(0.2))) return;
        int top = sw.method_8624(class_2902.class_2903.field_13203, method_31477(), method_31479());
        // Tries heights from max(blockY + 1, top) up to top + 3: with blockY 60 and top 64, it
        // tries 64 to 67 and keeps him in place if none fits.
        for (int y = Math.max(method_31478() + 1, top); y <= top + 3; y++) {
            if (sw.method_8587(this, this.method_5829()
                    .method_989(0.0, y - this.method_23318(), 0.0))) {
                this.method_5808(method_23317(), y, method_23321(), method_36454(), method_36455());
                this.method_5942().method_6340();
                RaidEffects.bossStep(sw, this);
                return;
            }
        }
    }

    private int countBeetlesNear(class_3218 sw, double radius) {
        // Counts enemy beetles in an axis-aligned box, so the corners reach beyond the given
        // radius.
        return sw.method_8390(DungBeetleEntity.class,
                this.method_5829().method_1014(radius),
                b -> InvasionSystem.enemies(this, b)).size();
    }

    /** Set yaw to face a direction on the ground plane. */
    private void lookAtXZ(double dx, double dz) {
        // atan2 measures from +X, and the subtraction shifts that so dx 0, dz 1 gives yaw 0 and dx
        // 1, dz 0 gives yaw -90. All three yaw setters get the same value, so he turns as one.
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f;
        this.method_36456(yaw);
        this.method_5636(yaw);
        this.method_5847(yaw);
    }

    // === Goals ===

    private final class ChaseAndSlamGoal extends class_1352 {
        ChaseAndSlamGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = method_5968();
            return combat().event == null && target != null && target.method_5805()
                    && !isEmerging() && !isCelebrating() && wantsToChase(target);
        }

        /** Ticks every game tick: ticked every other tick, the repath below never lands for odd entity ids. */
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = method_5968();
            // Within four blocks no new path is issued, so during cooldown he only turns toward
            // the target.
            if (target == null || isSlamming()) return;
            MrPoopEntity.this.method_5988().method_6226(target, 30.0f, 30.0f);
            if (method_5858(target) < 16.0) {
                startSlam(false);
            } else if (field_6012 % 10 == 0) {
                MrPoopEntity.this.method_5942().method_6335(target, 1.3);
            }
        }
    }

    /** Raids the complete nests nearby while Mr Poop is free. */
    private final class AssaultVillageGoal extends class_1352 {
        private int scan;

        AssaultVillageGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        private boolean ready() {
            return combat().event == null && !isEmerging() && !isCelebrating()
                    && method_37908() instanceof class_3218;
        }

        @Override
        public boolean method_6264() {
            if (!ready()) return false;
            if (--scan <= 0) refresh();
            return !villageHouses.isEmpty();
        }

        @Override
        public boolean method_6266() {
            // Continuing does not rescan; the goal stops when he stops being ready or when the
            // last refresh found no complete nest.
            return ready() && !villageHouses.isEmpty();
        }

        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            if (--scan <= 0) refresh();
            if (MrPoopEntity.this.method_37908() instanceof class_3218 sw) {
                tickRaid(sw, villageHouses);
            }
        }

        @Override
        public void method_6270() {
            // Stops navigation so a raid path does not keep running after the goal ends.
            MrPoopEntity.this.method_5942().method_6340();
        }

        /**
         * Replaces the shared villageHouses list, which wantsToChase and villageHouses() also
         * read, keeping only complete nests.
         */
        private void refresh() {
            scan = 40;
            villageHouses = BlockEntityScan.near(MrPoopEntity.this.method_37908(), method_24515(), VILLAGE_RANGE, 16,
                    GrandBeetleNestBlockEntity.class).stream()
                    .filter(GrandBeetleNestBlockEntity::isComplete)
                    .toList();
        }
    }

    // === Environment ===

    @Override
    protected void method_6108() {
        // Counts up once per call; particles appear every fourth tick and the melt finishes at
        // MELT_TICKS.
        this.field_6213++;
        if (!(this.method_37908() instanceof class_3218 sw)) return;
        if (this.field_6213 % 4 == 0) {
            sw.method_14199(new class_2388(class_2398.field_11217, ModBlocks.WET_POPO.method_9564()),
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 20, 1.4, 0.8, 1.4, 0.1);
        }
        // The method_31481 check keeps the loot from dropping a second time if another call
        // arrives after the removal.
        if (this.field_6213 >= MELT_TICKS && !this.method_31481()) {
            dropTrophies(sw);
            sw.method_8421(this, class_6024.field_33691);
            this.method_5650(class_1297.class_5529.field_26998);
        }
    }

    /** Boss loot: popo, biomass, the fetid core and the hat. */
    private void dropTrophies(class_3218 sw) {
        // Drops 1 hat, 1 core, 6 POPO stacks of 4 to 7 (24 to 42 in total) and 4 to 8 biomass, all
        // from 1.5 blocks above him.
        class_243 at = this.method_19538().method_1031(0, 1.5, 0);
        sw.method_14199(new class_2392(class_2398.field_11218, new class_1799(ModItems.POPO)),
                at.field_1352, at.field_1351, at.field_1350, 120, 1.5, 1.0, 1.5, 0.35);
        sw.method_8396(null, this.method_24515(), class_3417.field_14709,
                class_3419.field_15251, 2.0f, 0.6f);
        dropReward(sw, new class_1799(ModItems.MR_POOP_HAT), at, 0.55);
        for (int i = 0; i < 6; i++) dropReward(sw, new class_1799(ModItems.POPO, 4 + this.field_5974.method_43048(4)), at, 0.4);
        dropReward(sw, new class_1799(ModItems.FETID_CORE), at, 0.5);
        dropReward(sw, new class_1799(ModItems.VISCOUS_BIOMASS, 4 + this.field_5974.method_43048(5)), at, 0.45);
    }

    private void dropReward(class_3218 sw, class_1799 stack, class_243 at, double up) {
        // The horizontal speed on each axis is uniform in -0.25..0.25, and the upward speed comes
        // from the caller.
        class_1542 item = new class_1542(sw, at.field_1352, at.field_1351, at.field_1350, stack,
                (this.field_5974.method_43058() - 0.5) * 0.5, up, (this.field_5974.method_43058() - 0.5) * 0.5);
        item.method_6988();
        sw.method_8649(item);
    }

    // === Events & animations ===

    @Override
    public void method_5711(byte status) {
        // Each status records field_6012 at the moment it is received; the progress methods
        // measure from these ages.
        if (status == STATUS_EMERGE) {
            this.emergeStartAge = this.field_6012;
        } else if (status == STATUS_SLAM) {
            this.slamStartAge = this.field_6012;
        } else if (status == STATUS_VICTORY) {
            this.victoryStartAge = this.field_6012;
        } else if (status == STATUS_SINK) {
            this.sinkStartAge = this.field_6012;
        } else {
            super.method_5711(status);
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Only emergeLeft and houseTarget are written; houseTarget is stored as a packed long.
        super.method_5652(nbt);
        nbt.method_10569("Emerge", emergeLeft);
        if (houseTarget != null) nbt.method_10544("HouseTarget", houseTarget.method_10063());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.emergeLeft = nbt.method_10550("Emerge");
        // A missing "HouseTarget" key leaves houseTarget null, so the first tickRaid picks a house
        // afresh.
        this.houseTarget = nbt.method_10545("HouseTarget") ? class_2338.method_10092(nbt.method_10537("HouseTarget")) : null;
    }

    /** Emerge animation progress this frame, or -1 while inactive. */
    public float emergeProgress(float ageWithDelta) {
        // For example, with a start age of 100 and an age of 130.5, t is 0.508; at age 160 it
        // reaches 1 and the method returns -1.
        float t = (ageWithDelta - emergeStartAge) / EMERGE_TICKS;
        return t >= 0 && t < 1 ? t : -1f;
    }

    /** Victory dance progress this frame, or -1 while inactive. */
    public float victoryProgress(float ageWithDelta) {
        // Divides by the 100-tick dance span, so the result reaches 1 just as STATUS_SINK is due.
        float t = (ageWithDelta - victoryStartAge) / (VICTORY_TICKS - SINK_TICKS);
        return t >= 0 && t < 1 ? t : -1f;
    }

    /** Ground-sink progress; stays at 1 once finished. */
    public float sinkProgress(float ageWithDelta) {
        // Unlike the other progress methods, this returns 1 rather than -1 after the span, so the
        // body stays sunk until removal.
        if (sinkStartAge < 0) return -1f;
        float t = (ageWithDelta - sinkStartAge) / SINK_TICKS;
        return t >= 0 ? Math.min(t, 1f) : -1f;
    }

    /** Slam animation progress this frame, or -1 while inactive. */
    public float slamProgress(float ageWithDelta) {
        // The impact tick, 17 of 30, lands at about 0.567 of the animation.
        float t = (ageWithDelta - slamStartAge) / SLAM_TICKS;
        return t >= 0 && t < 1 ? t : -1f;
    }

    @Override
    public boolean method_5640(double distance) {
        // The argument is compared with 256 squared (65536), which limits rendering to 256 blocks.
        return distance < 256.0 * 256.0;
    }
}
