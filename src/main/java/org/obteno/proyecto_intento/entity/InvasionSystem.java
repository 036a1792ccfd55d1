package org.obteno.proyecto_intento.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.obteno.proyecto_intento.block.BlockEntityScan;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;

/**
 * Invasions: Fetid Omen near a complete grand nest brings fetid slimes and Mr Poop against its
 * beetles. Each fighter's AI is handed here by MobEntityMixin; the world tick starts and ends them.
 */
public final class InvasionSystem {
    /**
     * Omen search radius around the player.
     */
    static final int OMEN_RANGE = 16;
    static final int SLIMES = 8;
    static final int CELEBRATION_TICKS = 200;
    static final int BEETLES_WIN = 1;
    static final int BOSS_WINS = 2;
    /**
     * Holds invasions from every world; each tick handles only those of its own world.
     */
    private static final List<Invasion> ACTIVE = new ArrayList<>();

    private InvasionSystem() {
    }

    /** One invasion at a grand nest. */
    public static final class Invasion {
        final class_3218 world;
        final GrandBeetleNestBlockEntity home;
        final class_238 area;
        final List<class_1308> fighters = new ArrayList<>();
        final List<GrandBeetleNestBlockEntity> nests;

        Invasion(class_3218 world, GrandBeetleNestBlockEntity home) {
            this.world = world;
            this.home = home;
            // A one-block box grown by 32 across and 12 up and down: 65 by 25 by 65 blocks.
            this.area = new class_238(home.method_11016()).method_1009(32.0, 12.0, 32.0);
            // The nests Mr Poop raids are the complete ones around at the start.
            this.nests = new ArrayList<>(BlockEntityScan.near(world, home.method_11016(), MrPoopEntity.VILLAGE_RANGE, 16,
                    GrandBeetleNestBlockEntity.class).stream().filter(GrandBeetleNestBlockEntity::isComplete).toList());
        }

        private void join(class_1308 mob) {
            ((InvasionParticipant) mob).combat().event = this;
            fighters.add(mob);
        }

        /** An invader placed on the ground on a ring 12 to 16 blocks around the nest. */
        private <T extends FetidSlimeEntity> T invader(T mob, int role, double angle) {
            // nextInt(5) gives 0 to 4, so the radius is 12 to 16.
            class_2338 at = home.method_11016();
            double radius = 12 + world.field_9229.method_43048(5);
            int x = (int) Math.floor(at.method_10263() + 0.5 + Math.cos(angle) * radius);
            int z = (int) Math.floor(at.method_10260() + 0.5 + Math.sin(angle) * radius);
            // Placed at the surface height of its column, centred on the block.
            mob.method_5808(x + 0.5, world.method_8624(class_2902.class_2903.field_13203, x, z), z + 0.5,
                    world.field_9229.method_43057() * 360.0F, 0.0F);
            mob.setCombatRole(role);
            world.method_8649(mob);
            join(mob);
            return mob;
        }

        private void tick() {
            // Nests that were removed or are no longer complete stop counting.
            nests.removeIf(n -> n.method_11015() || !n.isComplete());
            // Mr Poop is a fetid slime, so the beetles win only once he is dead too. A beetle win
            // is checked before a boss win.
            if (fighters.stream().noneMatch(f -> f instanceof FetidSlimeEntity && f.method_5805())) end(BEETLES_WIN);
            else if (nests.isEmpty()) end(BOSS_WINS);
        }

        /** Ends it: BEETLES_WIN, BOSS_WINS, or 0 when stopped; invaders left on a beetle win or a stop go with it. */
        void end(int winner) {
            // Removed first; the world tick walks a copy of ACTIVE, so this is fine during its
            // loop.
            ACTIVE.remove(this);
            for (class_1308 f : fighters) {
                ((InvasionParticipant) f).combat().event = null;
                // The event is cleared for the dead too, and nothing else is done with them.
                if (!f.method_5805()) continue;
                if (f instanceof DungBeetleEntity beetle) {
                    beetle.setCombatRole(0);
                    if (winner == BEETLES_WIN) beetle.celebrate(CELEBRATION_TICKS);
                } else if (winner != BOSS_WINS) {
                    // Invaders left on a stop or a beetle win are discarded without drops.
                    f.method_31472();
                } else if (f instanceof MrPoopEntity boss) {
                    // On a boss win the other slimes stay in the world with no invasion.
                    boss.celebrateVictory();
                }
            }
            // Granted only on a beetle win.
            if (winner == BEETLES_WIN) AdvancementHelper.grantNearby(world, home.method_11016(), "invasion_repelled");
        }
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(InvasionSystem::tick);
    }

    private static void tick(class_3218 world) {
        for (class_3222 player : world.method_18456()) {
            if (!player.method_6059(ModEffects.FETID_OMEN)) continue;
            // A range of 1 on squared distance matches only an invasion at this very nest.
            BlockEntityScan.near(world, player.method_24515(), OMEN_RANGE, 8, GrandBeetleNestBlockEntity.class).stream()
                    .filter(n -> n.isComplete() && !raidNear(world, n.method_11016(), 1.0))
                    .findFirst().ifPresent(nest -> {
                        // The omen is used up only when an invasion starts.
                        player.method_6016(ModEffects.FETID_OMEN);
                        start(world, nest);
                    });
        }
        // Copied because end() removes from ACTIVE.
        for (Invasion invasion : List.copyOf(ACTIVE)) {
            if (invasion.world == world) invasion.tick();
        }
    }

    /** Slimes of every role and Mr Poop come; the adult beetles in its area join, one in three as artillery. */
    static Invasion start(class_3218 world, GrandBeetleNestBlockEntity nest) {
        Invasion invasion = new Invasion(world, nest);
        ACTIVE.add(invasion);
        for (int i = 0; i < SLIMES; i++) {
            // Roles 1 fast, 2 ranged, 3 heavy and 4 melee in turn; the heavy ones are bigger.
            int role = 1 + i % 4;
            // Roles cycle 1, 2, 3, 4 over the 8 slimes, 45 degrees apart; heavies get size 3, the
            // others size 2.
            invasion.invader(ModEntities.FETID_SLIME.method_5883(world), role, i * Math.PI * 2 / SLIMES)
                    .method_7161(role == 3 ? 3 : 2, true);
        }
        // Mr Poop joins with role 3 at a random angle.
        invasion.invader(ModEntities.MR_POOP.method_5883(world), 3, world.field_9229.method_43058() * Math.PI * 2).beginEmerge();
        int count = 0;
        for (DungBeetleEntity beetle : world.method_8390(DungBeetleEntity.class, invasion.area,
                b -> b.method_5805() && !b.method_6109() && b.combat().event == null)) {
            // count 0, 1, 2 gives roles 1, 1, 2: every third beetle is artillery.
            beetle.setCombatRole(count++ % 3 == 2 ? 2 : 1);
            invasion.join(beetle);
        }
        return invasion;
    }

    /** A fighter runs the invasion's AI instead of its goals; the mixin skips the rest of the AI tick, so navigation and controls run here. */
    public static boolean tickFighter(class_1308 mob) {
        // false hands the mob back to its normal AI.
        if (!(mob instanceof InvasionParticipant p) || p.combat().event == null
                || !(mob.method_37908() instanceof class_3218 world)) return false;
        Invasion invasion = p.combat().event;
        if (mob instanceof MrPoopEntity boss) boss.tickRaid(world, invasion.nests);
        else if (mob instanceof FetidSlimeEntity slime) RaidCombatAI.tickSlime(world, slime, p.combat(), invasion.home, invasion.area);
        else if (mob instanceof DungBeetleEntity beetle)
            RaidCombatAI.tickBeetle(world, beetle, p.combat(), invasion.home, invasion.nests, invasion.area);
        // The mixin skips the rest of the AI tick, so navigation, movement, look and jump controls
        // are run here.
        mob.method_5942().method_6360();
        mob.method_5962().method_6240();
        mob.method_5988().method_6231();
        mob.method_5993().method_6234();
        return true;
    }

    /** Beetles and fetid slimes (Mr Poop too) are on opposite sides. */
    public static boolean enemies(class_1309 a, class_1309 b) {
        // Players and other mobs are never enemies; two of the same side never are.
        return a instanceof DungBeetleEntity ? b instanceof FetidSlimeEntity
                : a instanceof FetidSlimeEntity && b instanceof DungBeetleEntity;
    }

    public static boolean participant(class_1297 entity) {
        return entity instanceof InvasionParticipant p && p.combat().event != null;
    }

    public static boolean raidNear(class_1937 world, class_2338 pos, double range) {
        return nearest(world, pos, range) != null;
    }

    private static Invasion nearest(class_1937 world, class_2338 pos, double range) {
        // Compared on squared distance.
        return ACTIVE.stream().filter(i -> i.world == world && i.home.method_11016().method_10262(pos) < range * range)
                .min(Comparator.comparingDouble(i -> i.home.method_11016().method_10262(pos))).orElse(null);
    }

    public static boolean stopNearestInvasion(class_3218 world, class_2338 pos) {
        // Double.MAX_VALUE squared is infinity, so any invasion in this world matches.
        Invasion invasion = nearest(world, pos, Double.MAX_VALUE);
        if (invasion != null) invasion.end(0);
        return invasion != null;
    }

    public static boolean forceCelebration(class_3218 world, class_2338 pos) {
        Invasion invasion = nearest(world, pos, Double.MAX_VALUE);
        if (invasion != null) invasion.end(BEETLES_WIN);
        return invasion != null;
    }
}
