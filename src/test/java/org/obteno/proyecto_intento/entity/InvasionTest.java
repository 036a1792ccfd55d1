/*
 * Tests the invasion system around a grand nest spawned under the player: how an omen starts a
 * raid, who fights whom, how raids end, the invasion commands, and Mr Poop's emergence, slam,
 * damage rules, despawn, melt and loot. in lists entities of a type within 64 of the player. all
 * narrows that list to InvasionSystem participants. invade completes the nest to stage 4 and then
 * starts a raid there. Several checks depend on exact tick counts and positions.
 */
package org.obteno.proyecto_intento.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1267;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;
import org.obteno.proyecto_intento.TestGame;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.item.ModItems;

/** Invasions at a grand nest under the player, and Mr Poop. */
class InvasionTest {
    TestGame game = new TestGame();
    GrandBeetleNestBlockEntity nest;

    InvasionTest() throws Exception {
        game.run("spawn_grand_nest");
        nest = (GrandBeetleNestBlockEntity) game.world.method_8321(game.player.method_24515());
    }

    <T extends class_1297> List<T> in(Class<T> type) {
        return game.world.method_8390(type, game.player.method_5829().method_1014(64), e -> true);
    }

    <T extends class_1297> List<T> all(Class<T> type) {
        return in(type).stream().filter(InvasionSystem::participant).toList();
    }

    InvasionSystem.Invasion invade() {
        // Stage 4 comes first; the omen test shows that a nest below it starts nothing.
        nest.updateStructure(4);
        return InvasionSystem.start(game.world, nest);
    }

    <T extends class_1297> T add(T entity, double z) {
        // Positions are absolute at x 0.5 and y 64, so z is the only value callers choose.
        entity.method_5814(0.5, 64, z);
        game.world.method_8649(entity);
        return entity;
    }

    MrPoopEntity boss(double z) {
        return add(ModEntities.MR_POOP.method_5883(game.world), z);
    }

    @Test
    void omenNearCompleteNestStartsInvasion() {
        // With the omen and the nest still below stage 4, nothing spawns. Once it reaches 4, the
        // next tick must use up the omen and start a raid with Mr Poop emerging, 9 slimes that
        // have a role, and four beetles with roles 1, 1, 2, 1 in list order.
        game.player.method_6092(new class_1293(ModEffects.FETID_OMEN, 100));
        game.tick(1);
        assertTrue(all(FetidSlimeEntity.class).isEmpty());
        nest.updateStructure(4);
        game.tick(1);
        assertFalse(game.player.method_6059(ModEffects.FETID_OMEN));
        assertTrue(InvasionSystem.raidNear(game.world, nest.method_11016(), 8) && all(MrPoopEntity.class).get(0).isEmerging());
        assertEquals(9, all(FetidSlimeEntity.class).stream().filter(s -> s.combatRole() > 0).count());
        assertEquals(List.of(1, 1, 2, 1), all(DungBeetleEntity.class).stream().map(DungBeetleEntity::combatRole).toList());
    }

    @Test
    void fightHurtsWithBlowsAndShots() {
        List<class_1308> fighters = invade().fighters;
        double before = fighters.stream().mapToDouble(class_1308::method_6032).sum();
        boolean shot = false;
        // The check runs before each tick, recording whether any InvasionProjectileEntity existed
        // at any point in the 200 ticks. The fighters' total health must also drop.
        for (int i = 0; i < 200; i++, game.tick(1)) shot |= !in(InvasionProjectileEntity.class).isEmpty();
        assertTrue(shot && fighters.stream().mapToDouble(class_1308::method_6032).sum() < before);
    }

    @Test
    void noInvaderLeftEndsInBeetlesCelebration() {
        invade();
        List<DungBeetleEntity> beetles = all(DungBeetleEntity.class);
        // The slimes are killed only after 61 ticks; one further tick must then leave every beetle
        // dancing and grant invasion_repelled.
        game.tick(61);
        all(FetidSlimeEntity.class).forEach(class_1297::method_5768);
        game.tick(1);
        assertTrue(beetles.stream().allMatch(b -> b.isDancing(b.field_6012)));
        assertTrue(game.player.messages.toString().contains("advancement proyecto_intento:invasion_repelled"));
    }

    @Test
    void noCompleteNestLeftEndsInBossVictory() {
        invade();
        MrPoopEntity boss = all(MrPoopEntity.class).get(0);
        // Dropping the nest to stage 2 leaves no complete nest, so within one tick the boss
        // celebrates and no participant remains.
        nest.updateStructure(2);
        game.tick(1);
        assertTrue(boss.isCelebrating() && all(class_1297.class).isEmpty());
    }

    @Test
    void commandsAnswerNoneThenActOnNearest() throws Exception {
        // With no invasion, each of the three commands must return 0, so their sum is 0.
        assertEquals(0, game.run("stop_invasion") + game.run("force_beetle_celebration") + game.run("kill_invasion_slimes"));
        invade();
        assertEquals(8, game.run("kill_invasion_slimes")); // Mr Poop emerges
        assertEquals(1, game.run("force_beetle_celebration"));
        assertTrue(all(class_1297.class).isEmpty());
        invade();
        assertEquals(1, game.run("stop_invasion"));
        game.tick(30);
        // Only the beetles are left: no invader, no split.
        assertEquals(4, in(class_1308.class).size());
    }

    @Test
    void beetlesFightSlimesAndPickTheBoss() {
        invade();
        DungBeetleEntity beetle = all(DungBeetleEntity.class).get(0);
        FetidSlimeEntity slime = all(FetidSlimeEntity.class).get(0);
        MrPoopEntity boss = all(MrPoopEntity.class).get(0);
        // Beetles and the boss are enemies, and so are slimes and beetles. Slime and boss are not,
        // and the beetle is not an enemy of the player.
        assertTrue(InvasionSystem.enemies(beetle, boss) && InvasionSystem.enemies(slime, beetle));
        assertFalse(InvasionSystem.enemies(slime, boss) || InvasionSystem.enemies(beetle, game.player));
        // Clear of the house bonus, the boss 6 blocks off beats a slime 2 off.
        beetle.method_5814(0, 64, 20);
        slime.method_5814(0, 64, 22);
        boss.method_5814(0, 64, 14);
        // Beetle at z 20, slime at 22 (2 away), boss at 14 (6 away): tickFighter must return true
        // and leave the farther boss as combat().target.
        assertTrue(InvasionSystem.tickFighter(beetle));
        assertSame(boss, beetle.combat().target);
    }

    @Test
    void summonedBossEmergesUntouchable() throws Exception {
        // Summoned by command rather than by invade, he still emerges. After 3 ticks a hit of 5 is
        // refused, and 60 ticks later the same hit is accepted.
        game.run("summon proyecto_intento:mr_poop 0 64 20");
        game.tick(3);
        MrPoopEntity boss = in(MrPoopEntity.class).get(0);
        var hit = game.world.method_48963().method_48830();
        assertTrue(boss.isEmerging() && boss.emergeProgress(boss.field_6012) >= 0 && !boss.method_5643(hit, 5));
        game.tick(60);
        assertTrue(!boss.isEmerging() && boss.method_5643(hit, 5));
    }

    @Test
    void bossTargetsPlayersWithin10BlocksAndSlams() {
        // Player at z -40 and boss at -20 leave 20 between them, so he has no target after 100
        // ticks. Moving him to -32, 8 away, brings the player within 10.
        game.player.method_5814(0.5, 64, -40); // clear of the nest's walls
        MrPoopEntity boss = boss(-20);
        game.tick(100);
        assertNull(boss.method_5968());
        boss.method_5814(0.5, 64, -32);
        for (int i = 0; i < 200 && !boss.isSlamming(); i++) game.tick(1);
        assertSame(game.player, boss.method_5968());
        // A beetle 2 from the boss on z is in range of the slam. After SLAM_IMPACT ticks the
        // player must have lost health and have a positive method_18798().field_1351, and the
        // beetle must carry class_1294.field_5909.
        DungBeetleEntity beetle = add(ModEntities.DUNG_BEETLE.method_5883(game.world), boss.method_23321() - 2);
        game.tick(MrPoopEntity.SLAM_IMPACT);
        assertTrue(game.player.method_6032() < 20 && game.player.method_18798().field_1351 > 0
                && beetle.method_6059(class_1294.field_5909) && boss.slamProgress(boss.field_6012) >= 0);
    }

    @Test
    void bossChasesWhateverTheParityOfHisId() {
        // Consecutive ids: one of the two gets the goal updates that skip a tick on odd ages.
        for (MrPoopEntity boss : List.of(ModEntities.MR_POOP.method_5883(game.world), ModEntities.MR_POOP.method_5883(game.world))) {
            game.player.method_5814(0.5, 64, -40);
            add(boss, -32);
            // Each boss is placed at z -32 with the player at -40 and must start slamming within
            // 200 ticks before it is taken out for the next.
            for (int i = 0; i < 200 && !boss.isSlamming(); i++) game.tick(1);
            assertTrue(boss.isSlamming());
            boss.method_31472();
        }
    }

    @Test
    void beetlesDeal45PercentAndBarShowsHealthWhileFree() {
        MrPoopEntity boss = boss(30);
        // With that attribute at 0, a 10-point hit from a beetle source must cost exactly 4.5,
        // that is 45% of it.
        boss.method_5996(class_5134.field_23724).method_6192(0);
        boss.method_5643(game.world.method_48963().method_48812(ModEntities.DUNG_BEETLE.method_5883(game.world)), 10);
        assertEquals(MrPoopEntity.MAX_HEALTH - 4.5, boss.method_6032(), 1e-4);
        game.tick(1);
        // Outside any invasion, the damaged boss shows his free bar below full. One tick after
        // celebrateVictory it hides.
        assertTrue(boss.isFreeBarVisible() && boss.freeBarPercent() < 1);
        boss.celebrateVictory();
        game.tick(1);
        assertFalse(boss.isFreeBarVisible());
    }

    @Test
    void peacefulDespawnsBossOutsideInvasion() {
        // The fighter at index InvasionSystem.SLIMES belongs to the raid. Under the difficulty the
        // test name calls peaceful, only the free boss is removed.
        class_1308 invader = invade().fighters.get(InvasionSystem.SLIMES);
        MrPoopEntity free = boss(30);
        game.world.setDifficulty(class_1267.field_5801);
        game.tick(1);
        assertTrue(free.method_31481() && !invader.method_31481());
    }

    @Test
    void deadBossMeltsAndDropsTrophies() {
        MrPoopEntity boss = boss(30);
        boss.method_5768();
        // After death he stays for MELT_TICKS - 1 ticks. On the next tick he drops his loot and is
        // gone: 24 to 42 popo, 4 to 8 biomass, one hat and one core.
        game.tick(MrPoopEntity.MELT_TICKS - 1);
        assertFalse(boss.method_31481());
        game.tick(1);
        int popo = count(ModItems.POPO), biomass = count(ModItems.VISCOUS_BIOMASS);
        assertTrue(count(ModItems.MR_POOP_HAT) == 1 && count(ModItems.FETID_CORE) == 1);
        assertTrue(popo >= 24 && popo <= 42 && biomass >= 4 && biomass <= 8 && boss.method_31481());
    }

    /**
     * Sums the stack sizes of dropped item entities within 64 whose item matches, so several
     * stacks of one item add up.
     */
    int count(class_1792 item) {
        return in(class_1542.class).stream().filter(d -> d.method_6983().method_7909() == item).mapToInt(d -> d.method_6983().method_7947()).sum();
    }

    @Test
    void freeBossRaidsCompleteNest() {
        // A free boss at z 40, with no raid running, must pick the completed nest as houseTarget
        // within 60 ticks.
        nest.updateStructure(4);
        MrPoopEntity boss = boss(40);
        game.tick(60);
        assertEquals(nest.method_11016(), boss.houseTarget());
    }
}
