package org.obteno.proyecto_intento.entity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_5534;

import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.mixin.SlimeMoveControlAccessor;

/**
 * AI de combate de la invasión, compartida por escarabajos y slimes: elección de objetivo por
 * puntaje (priorizar a quien amenaza las casas y al boss, repartirse entre aliados), esquiva
 * del slam, hostigamiento a distancia, persecución y escape de lava, fuego y agua.
 * Los slimes se guían orientando su MoveControl hacia los puntos de una ruta.
 */
final class RaidCombatAI {

    private static final double BEETLE_SIGHT = 24.0;

    private RaidCombatAI() {}

    // --- Bichos: combatiente crudo ---

    /** Un tick de combate de un escarabajo (rol 2: artillería; el resto, cuerpo a cuerpo). */
    static void tickBeetle(class_3218 level, DungBeetleEntity beetle, CombatState c,
                           GrandBeetleNestBlockEntity nest, List<GrandBeetleNestBlockEntity> others, class_238 area) {
        boolean ranged = beetle.combatRole() == 2;
        if (c.dodgeCooldown > 0) c.dodgeCooldown--;
        if (escapeHazard(beetle, c)) { regenerate(beetle, c); return; }

        // The countdown forces a rescore every 10 ticks even when the target stays valid; 28
        // blocks leaves slack over the 24 block sight box so a target is not dropped the moment it
        // steps out.
        if (--c.targetTicks <= 0 || !stillValid(beetle, c.target, 28.0)) {
            c.targetTicks = 10;
            c.target = pickBeetleTarget(level, beetle, c, others, ranged);
        }
        class_1309 t = c.target;
        if (t == null) { advanceOrGuard(level, beetle, c, nest, area); regenerate(beetle, c); return; }
        double d = beetle.method_5858(t);
        beetle.method_5988().method_6226(t, 30F, 30F);

        if (t instanceof MrPoopEntity boss) {
            // Esquivar solo mientras el slam aún no cae y el escarabajo está dentro de su radio.
            if (boss.isSlamming() && boss.slamTicks() < MrPoopEntity.SLAM_IMPACT && d < sq(MrPoopEntity.SLAM_RADIUS + boss.method_17681() * 0.5 + 1.0)) {
                dodge(beetle, c, boss.method_19538());
                regenerate(beetle, c); return;
            }
        }

        if (ranged) tickArtillery(level, beetle, c, t, d);
        else tickSoldier(level, beetle, c, t, d);
        regenerate(beetle, c);
    }

    private static void tickSoldier(class_3218 level, DungBeetleEntity beetle, CombatState c, class_1309 t, double d) {
        // Reach is edge to edge: half of each width plus 1.1 blocks, compared against squared
        // distance.
        double reach = beetle.method_17681() * 0.5 + t.method_17681() * 0.5 + 1.1;
        if (--c.repath <= 0) {
            c.repath = 10;
            // A failed path only counts when the target is out of reach; three failed repaths in a
            // row, at 10 ticks each, ignore it for 100 ticks.
            if (d > reach * reach && !beetle.method_5942().method_6335(t, 1.25)) {
                // No hay ruta: si pasa de forma persistente, ignorarlo un rato.
                if (++c.unreachable >= 3) {
                    c.ignored = t; c.ignoredUntil = beetle.field_6012 + 100;
                    c.target = null; c.unreachable = 0;
                }
            } else c.unreachable = 0;
        }
        if (--c.cooldown <= 0 && d < reach * reach && beetle.method_6057(t)) {
            boolean boss = t instanceof MrPoopEntity;
            if (t.method_5643(beetle.method_48923().method_48812(beetle), 14F)) {
                // Al boss no se le aplica retroceso.
                if (!boss) t.method_6005(0.5, beetle.method_23317() - t.method_23317(), beetle.method_23321() - t.method_23321());
                RaidEffects.meleeHit(level, t, boss);
            }
            level.method_8421(beetle, (byte) 101);
            c.cooldown = 20;
        }
    }

    private static void tickArtillery(class_3218 level, DungBeetleEntity beetle, CombatState c, class_1309 t, double d) {
        if (--c.repath <= 0) {
            c.repath = 15;
            // Squared thresholds: 25 is 5 blocks, 144 is 12 blocks; the shot reaches 14 (196), so
            // the band 12 to 14 still fires while closing in.
            if (d < 25.0) { // demasiado cerca (~5 bloques): retroceder
                class_243 away = class_5534.method_31534(beetle, 8, 4, t.method_19538());
                if (away != null) beetle.method_5942().method_6337(away.field_1352, away.field_1351, away.field_1350, 1.4);
            } else if (!(d > 144.0) && beetle.method_6057(t)) {
                // A tiro y con visión: 1/3 de las veces flanquear unos bloques de lado; si no, quedarse quieto.
                if (beetle.method_59922().method_43048(3) == 0) {
                    // The cross product with the up vector gives a horizontal sideways direction;
                    // a target straight above or below makes it zero and normalizing yields no
                    // offset.
                    class_243 side = t.method_19538().method_1020(beetle.method_19538()).method_1036(new class_243(0, 1, 0))
                            .method_1029().method_1021(beetle.method_59922().method_43056() ? 3.0 : -3.0);
                    class_243 to = beetle.method_19538().method_1019(side);
                    class_2338 p = class_5534.method_31533(beetle, class_2338.method_49638(to));
                    if (p != null) beetle.method_5942().method_6337(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, 1.0);
                } else beetle.method_5942().method_6340();
            } else beetle.method_5942().method_6335(t, 1.15);
        }
        if (--c.cooldown <= 0 && d < 196.0 && beetle.method_6057(t)) { // < 14 bloques
            InvasionProjectileEntity.fire(beetle, t);
            level.method_8421(beetle, (byte) 102);
            c.cooldown = 40;
        }
    }

    /** Objetivo por puntaje: distancia + aliados que ya lo atacan + prioridades (casas, boss, objetivo actual). */
    private static class_1309 pickBeetleTarget(class_3218 level, DungBeetleEntity beetle, CombatState c,
                                               List<GrandBeetleNestBlockEntity> others, boolean ranged) {
        class_238 box = beetle.method_5829().method_1009(BEETLE_SIGHT, 8.0, BEETLE_SIGHT);
        List<class_1308> enemies = level.method_8390(class_1308.class, box, m -> m.method_5805()
                && InvasionSystem.enemies(beetle, m)
                && m instanceof InvasionParticipant op
                && op.combatRole() > 0);
        if (enemies.isEmpty()) return null;
        List<DungBeetleEntity> allies = level.method_8390(
                DungBeetleEntity.class, box, o -> o != beetle && o.method_5805() && o.combat().target != null);
        class_1309 best = null;
        // Scores can go negative after bonuses, so the start must be the largest double rather
        // than zero.
        double bestScore = Double.MAX_VALUE;
        for (class_1308 m : enemies) {
            if (m == c.ignored && beetle.field_6012 < c.ignoredUntil) continue; // inalcanzable
            // El cuerpo a cuerpo no persigue a quien está en lava.
            if (!ranged && m.method_5771()) continue; // solo la artillería lo caza
            boolean boss = m instanceof MrPoopEntity;
            int piling = 0; // aliados que ya lo tienen como objetivo
            for (DungBeetleEntity s : allies) if (s.combat().target == m) piling++;
            // Squared distance plus a crowding penalty per ally already on this target: melee
            // spreads out strongly (40 each) except on the boss (6), artillery barely cares (8).
            // Example: a non-boss 6 blocks away with two melee allies on it scores 36 + 80 = 116.
            double score = beetle.method_5858(m) + piling * (ranged ? 8 : (boss ? 6 : 40));
            // The bonuses subtract from a score built on squared blocks, so 60 is worth about 7.7
            // blocks of distance at close range and much less far away.
            if (threatensHouse(m, others)) score -= 60.0;
            if (boss) score -= (ranged ? 140.0 : 90.0); // el boss manda
            // Keeping the current target costs 30 less, which stops the choice flipping each
            // refresh between two near-equal enemies.
            if (m == c.target) score -= 30.0; // sticky
            if (score < bestScore) { bestScore = score; best = m; }
        }
        return best;
    }

    private static boolean threatensHouse(class_1309 m, List<GrandBeetleNestBlockEntity> others) {
        for (var o : others) {
            // The check uses the nest's own height with the mob's x and z, so it is a horizontal
            // radius of 9 blocks (81 squared) around any listed nest.
            if (o.method_11016().method_46558().method_1028(m.method_23317(), o.method_11016().method_10264() + 0.5, m.method_23321()) < 81.0)
                return true;
        }
        return false;
    }

    /** Esquiva del slam: alejarse de la posición del boss y saltar si se puede. */
    private static void dodge(DungBeetleEntity beetle, CombatState c, class_243 from) {
        class_243 away = class_5534.method_31534(beetle, 8, 3, from);
        if (away == null) {
            // Vertical is dropped so the fallback flees on the ground; a beetle standing exactly
            // on the boss picks +x instead of normalizing a zero vector.
            class_243 out = beetle.method_19538().method_1020(from).method_18805(1.0, 0.0, 1.0);
            away = beetle.method_19538().method_1019(
                    (out.method_1027() < 1.0e-4 ? new class_243(1, 0, 0) : out.method_1029()).method_1021(6.0));
        }
        beetle.method_5942().method_6337(away.field_1352, away.field_1351, away.field_1350, 1.7);
        c.repath = 6;
        // The jump only fires from the ground and at most once per 30 ticks, while the flee path
        // is refreshed every call.
        if (c.dodgeCooldown <= 0 && beetle.method_24828()) {
            beetle.method_5993().method_6233();
            c.dodgeCooldown = 30;
        }
    }

    /** Sin objetivo: caminar hacia el enemigo más cercano de la zona, o montar guardia
     * alrededor de su casa. */
    private static void advanceOrGuard(class_3218 level, DungBeetleEntity beetle, CombatState c,
                                       GrandBeetleNestBlockEntity nest, class_238 roost) {
        if (--c.repath > 0) return;
        c.repath = 20;
        class_1309 far = nearestEnemy(level, beetle, roost);
        if (far != null) { beetle.method_5942().method_6335(far, 1.1); return; }
        // Puesto de guardia alrededor de la casa, derivado del id (estable) con una deriva lenta;
        // solo se mueve si está a más de 2 bloques de su puesto.
        double ang = (beetle.method_5628() * 2.39996 % (Math.PI * 2)) + (beetle.field_6012 / 400) * 0.7;
        // Radius is 5.5, 6.5 or 7.5 blocks depending on the id modulo 3; a negative id would give
        // a smaller radius.
        double rad = 5.5 + (beetle.method_5628() % 3);
        class_243 spot = nest.method_11016().method_46558();
        double tx = spot.field_1352 + Math.cos(ang) * rad, tz = spot.field_1350 + Math.sin(ang) * rad;
        // Distance is measured at the beetle's own height, so only horizontal offset counts; 4.0
        // is 2 blocks squared.
        if (beetle.method_5649(tx, beetle.method_23318(), tz) > 4.0)
            beetle.method_5942().method_6337(tx, nest.method_11016().method_10264(), tz, 0.9);
    }

    /** Cura lenta sin amenaza cercana, y una más lenta aún en plena batalla. */
    private static void regenerate(DungBeetleEntity beetle, CombatState c) {
        // Pressed means a target within 10 blocks (100 squared); calm counts ticks since then.
        boolean pressed = c.target != null && beetle.method_5858(c.target) < 100.0;
        c.calm = pressed ? 0 : c.calm + 1;
        // Both branches rely on tick modulo, so healing lands only when those ticks are hit: 4 HP
        // every 30 ticks after 3 s calm, 1 HP every 40 ticks under pressure, nothing in between.
        if (c.calm > 60 && beetle.field_6012 % 30 == 0) beetle.method_6025(4.0F);
        else if (c.calm == 0 && beetle.field_6012 % 40 == 0) beetle.method_6025(1.0F); // regen de batalla
    }

    // --- Slimes ---

    /** Un tick de combate de un slime (roles: 1 saltador rápido, 2 a distancia, 3 pesado y
     * lento; el resto, cuerpo a cuerpo). */
    static void tickSlime(class_3218 level, FetidSlimeEntity slime, CombatState c, GrandBeetleNestBlockEntity nest, class_238 roost) {
        int role = slime.combatRole();
        boolean ranged = role == 2;
        // Unlike beetles, a slime keeps fighting while escaping, so both may steer it in the same
        // tick.
        escapeHazard(slime, c);

        if (--c.targetTicks <= 0 || !stillValid(slime, c.target, 34.0)) {
            c.targetTicks = 20;
            c.target = nearestEnemy(level, slime, slime.method_5829().method_1009(22.0, 8.0, 22.0));
            // Falls back to any enemy in the roost area when none is within 22 blocks.
            if (c.target == null) c.target = nearestEnemy(level, slime, roost);
        }
        class_1309 t = c.target;
        class_243 dest = t != null ? t.method_19538() : houseEdge(nest, slime);
        // Without a target, d is the squared distance to the house edge point, so 9.0 below means
        // regroup until within 3 blocks.
        double d = t != null ? slime.method_5858(t) : slime.method_5707(dest);
        float speed = role == 1 ? 1.3F
                : role == 3 ? 1.0F : 1.1F;

        boolean holding = false;
        // 16 and 100 are squared: keep back inside 4 blocks, hold and spit from 4 to 10 with
        // sight, otherwise approach.
        if (t != null && ranged && d < 16.0) { // artillería: separarse ~4 bloques
            steer(slime, c, slime.method_19538().method_1019(slime.method_19538().method_1020(t.method_19538())
                    .method_18805(1.0, 0.0, 1.0).method_1029().method_1021(4.0)), speed, false);
        } else if (t != null && ranged && d < 100.0 && slime.method_6057(t)) {
            holding = true;
            face(slime, t.method_19538(), 0.0F); // escupiendo: girar parado en el sitio
        } else if (t == null && d > 9.0) { // reagrupamiento
            steer(slime, c, dest, speed, role == 1);
        } else if (t == null) {
            holding = true; face(slime, nest.method_11016().method_46558(), 0.0F);
        } else {
            steer(slime, c, dest, speed, role == 1);
        }

        // The cooldown only counts down while a target exists and is visible.
        if (t != null && --c.cooldown <= 0 && slime.method_6057(t)) {
            if (ranged && d < 196.0) {
                InvasionProjectileEntity.fire(slime, t);
                c.cooldown = 50;
            } else if (!ranged && d < sq(slime.method_17681() * 0.5 + t.method_17681() * 0.5 + 0.9)) {
                if (t.method_5643(slime.method_48923().method_48812(slime), role == 3 ? 6F : 3F)) {
                    // Empuje moderado; el pesado empuja más y además ralentiza.
                    t.method_6005(role == 3 ? 0.8 : 0.35, slime.method_23317() - t.method_23317(), slime.method_23321() - t.method_23321());
                    if (role == 3) t.method_37222(new class_1293(class_1294.field_5909, 40, 0), slime);
                }
                c.cooldown = 20;
            }
        }
        unstick(slime, c, dest, holding);
    }

    /**
     * Guía un slime hacia {@code dest}: recalcula la ruta cada 30 ticks cuando está en el suelo,
     * descarta los puntos ya alcanzados y orienta su MoveControl hacia el siguiente
     * (con {@code jumpOften} salta más a menudo).
     */
    static void steer(class_1308 mob, CombatState c, class_243 dest, float speed, boolean jumpOften) {
        if (!(mob.method_5962() instanceof SlimeMoveControlAccessor mc)) return;
        // Repathing waits for the ground, so a slime in the air keeps its old route.
        if (--c.routeTicks <= 0 && mob.method_24828()) {
            c.routeTicks = 30;
            c.route = mob.method_5942().method_6348(class_2338.method_49638(dest), 1);
        }
        class_243 aim = dest;
        if (c.route != null) {
            // Saltar los puntos de ruta ya alcanzados (a menos de 1.2 bloques en horizontal).
            while (!c.route.method_46() && horizontal(mob.method_19538(), c.route.method_49(mob)) < 1.44)
                c.route.method_44();
            if (!c.route.method_46()) aim = c.route.method_49(mob);
        }
        face(mob, aim, speed, jumpOften);
    }

    private static void face(class_1308 mob, class_243 aim, float speed) { face(mob, aim, speed, false); }

    private static void face(class_1308 mob, class_243 aim, float speed, boolean jumpOften) {
        if (!(mob.method_5962() instanceof SlimeMoveControlAccessor mc)) return;
        class_243 d = aim.method_1020(mob.method_19538());
        // atan2 of z over x minus 90 degrees turns the direction into a yaw, which is 90 degrees
        // off from the math angle.
        mc.popocraft$look((float) (Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90.0), jumpOften);
        mc.popocraft$move(speed);
    }

    /** Sin progreso en 2 s: arrancar con un brinco hacia el destino (o en diagonal aleatoria),
     * y tras varios arrancones, olvidar el objetivo. */
    private static void unstick(class_1308 mob, CombatState c, class_243 dest, boolean holding) {
        // Runs once every 40 ticks; stalled means under 0.4 blocks (0.16 squared) horizontal
        // movement since the last check.
        if (mob.field_6012 % 40 != 0) return;
        // lastX is checked for being finite so the first sample never counts as a stall.
        boolean stalled = Double.isFinite(c.lastX)
                && sq(mob.method_23317() - c.lastX) + sq(mob.method_23321() - c.lastZ) < 0.16;
        c.lastX = mob.method_23317(); c.lastZ = mob.method_23321();
        if (!holding && stalled && mob.method_24828()) {
            class_243 dir = dest.method_1020(mob.method_19538()).method_18805(1.0, 0.0, 1.0);
            // With no usable direction to the destination a random diagonal is used, each axis in
            // -0.5 to 0.5 before scaling.
            dir = dir.method_1027() < 1.0e-4
                    ? new class_243(mob.method_59922().method_43058() - 0.5, 0, mob.method_59922().method_43058() - 0.5)
                    : dir.method_1029();
            mob.method_18800(dir.field_1352 * 0.45, 0.62, dir.field_1350 * 0.45);
            mob.field_6037 = true;
            c.route = null; c.routeTicks = 0;
            // Three stalls in a row, about 6 seconds, drop the target and force a new pick next
            // tick.
            if (++c.stuck >= 3) { c.target = null; c.targetTicks = 0; c.stuck = 0; }
        } else c.stuck = 0;
    }

    // --- Peligros: lava, fuego y agua ---

    /** ¿Debe nadar? En lava, o en agua más profunda que su altura de nado. */
    static boolean mustSwim(class_1308 mob) {
        return mob.method_5771()
                || (mob.method_5799() && mob.method_5861(class_3486.field_15517) > mob.method_29241());
    }

    /** En lava, ardiendo sobre fuego o ahogándose: saltar y buscar un sitio seguro.
     * Devuelve si había peligro. */
    static boolean escapeHazard(class_1308 mob, CombatState c) {
        // The box is shrunk slightly so touching neighbouring fire blocks does not count.
        boolean burning = mob.method_5809() && mob.method_37908().method_29556(mob.method_5829().method_1011(0.001))
                .anyMatch(s -> s.method_26164(class_3481.field_21952));
        boolean drowning = mob.method_5799()
                && (mob.method_5777(class_3486.field_15517) || mob.method_5669() < mob.method_5748());
        if (!mob.method_5771() && !burning && !drowning) return false;

        mob.method_5993().method_6233();
        if (--c.hazardRepath <= 0) {
            c.hazardRepath = 10;
            class_243 dest = mob instanceof class_1314 pm
                    ? class_5534.method_31527(pm, 6, 3)
                    : null;
            // The shore search only runs when drowning and the random land position failed.
            if (dest == null && drowning) dest = nearestShore(mob); // sin posición aleatoria: buscar la orilla
            if (dest != null) {
                // Los slimes se orientan hacia el destino; el resto navega, o mueve su MoveControl si no hay ruta.
                if (mob.method_5962() instanceof SlimeMoveControlAccessor) {
                    face(mob, dest, 1.4F, true);
                } else if (!mob.method_5942().method_6337(dest.field_1352, dest.field_1351, dest.field_1350, 1.5)) {
                    mob.method_5962().method_6239(dest.field_1352, dest.field_1351, dest.field_1350, 1.5);
                }
            }
        }
        return true;
    }

    /** Tierra firme más cercana (muestreo radial de hasta 12 bloques). */
    static class_243 nearestShore(class_1308 mob) {
        class_1937 level = mob.method_37908();
        // Samples 16 directions, 22.5 degrees apart, on rings of radius 1 to 12; nearer rings are
        // tried first.
        for (int r = 1; r <= 12; r++) {
            for (int i = 0; i < 16; i++) {
                double a = i * Math.PI / 8.0;
                int x = class_3532.method_15357(mob.method_23317() + Math.cos(a) * r);
                int z = class_3532.method_15357(mob.method_23321() + Math.sin(a) * r);
                // Columns in unloaded chunks are skipped.
                if (!level.method_22340(new class_2338(x, 0, z))) continue;
                int y = level.method_8624(class_2902.class_2903.field_13203, x, z);
                class_2338 ground = new class_2338(x, y - 1, z);
                // Suelo sólido y seco, a no más de 4 bloques de altura.
                if (Math.abs(y - mob.method_23318()) > 4.0
                        || !level.method_8316(ground).method_15769()
                        || !level.method_8316(ground.method_10084()).method_15769()) continue;
                // A non-empty collision shape means the top block can be stood on.
                if (!level.method_8320(ground).method_26220(level, ground).method_1110()) {
                    return new class_243(x + 0.5, y, z + 0.5);
                }
            }
        }
        return null;
    }

    // --- Búsqueda y geometría compartidas ---

    static class_1309 nearestEnemy(class_3218 level, class_1308 self, class_238 area) {
        return level.method_8390(class_1308.class, area,
                        m -> m.method_5805() && InvasionSystem.enemies(self, m)
                                && m instanceof InvasionParticipant op
                                && op.combatRole() > 0)
                .stream().min(Comparator.comparingDouble(self::method_5858)).orElse(null);
    }

    /** Punto donde reagruparse: en el borde de su casa, desplazado hacia fuera. */
    static class_243 houseEdge(GrandBeetleNestBlockEntity nest, class_1308 mob) {
        class_243 c = nest.method_11016().method_46558();
        class_243 out = mob.method_19538().method_1020(c).method_18805(1.0, 0.0, 1.0);
        // When the mob is at the nest center, +x is used so normalizing never divides by zero.
        out = out.method_1027() < 1.0e-4 ? new class_243(1, 0, 0) : out.method_1029();
        return new class_243(c.field_1352, nest.method_11016().method_10264(), c.field_1350)
                .method_1019(out.method_1021(2.5 + mob.method_17681() * 0.5 + 0.6));
    }

    private static boolean stillValid(class_1308 self, class_1309 t, double range) {
        return t != null && t.method_5805() && !t.method_31481() && t.method_37908() == self.method_37908()
                && self.method_5858(t) < range * range
                && t instanceof InvasionParticipant ip && ip.combat().event != null
                && ip.combatRole() > 0;
    }

    private static double horizontal(class_243 a, class_243 b) {
        return sq(a.field_1352 - b.field_1352) + sq(a.field_1350 - b.field_1350);
    }

    private static double sq(double v) { return v * v; }
}
