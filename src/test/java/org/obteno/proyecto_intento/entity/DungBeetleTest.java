/*
 * Each test first runs spawn_grand_nest, so it starts with a nest at the player's block, then
 * spawns beetles bound to it and ticks the server. beetle places one at an x and z offset from the
 * nest, sets method_7217 to the baby flag and calls setNest before adding it to the world.
 * Outcomes are checked only after fixed tick counts, so the behaviour must finish within those
 * spans.
 */
package org.obteno.proyecto_intento.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;
import org.obteno.proyecto_intento.TestGame;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.block.GrandBeetleNestPieceBlock;
import org.obteno.proyecto_intento.item.ModItems;

/** Dung beetles' jobs: breeding, carrying dung home, fleeing a struck nest, sheltering from a raid; a broken nest. */
class DungBeetleTest {
    final TestGame game = new TestGame();
    final class_2338 at = game.player.method_24515();
    GrandBeetleNestBlockEntity nest;

    /**
     * The constructor body runs after the field initialisers, so game and at are set when the nest
     * is fetched from at.
     */
    DungBeetleTest() throws Exception {
        game.run("spawn_grand_nest");
        nest = (GrandBeetleNestBlockEntity) game.world.method_8321(at);
    }

    DungBeetleEntity beetle(double x, double z, boolean baby) {
        DungBeetleEntity beetle = ModEntities.DUNG_BEETLE.method_5883(game.world);
        beetle.method_5808(at.method_10263() + x, at.method_10264(), at.method_10260() + z, 0, 0);
        beetle.method_7217(baby);
        beetle.setNest(at);
        game.world.method_8649(beetle);
        return beetle;
    }

    @Test
    void twoBeetlesInLoveBreedABabyThatKnowsItsParents() {
        // The adults stand 2 apart, 10 from the nest on each axis, and both get method_6480 with
        // the player before 100 ticks pass.
        DungBeetleEntity mother = beetle(10, 10, false), father = beetle(12, 10, false);
        mother.method_6480(game.player);
        father.method_6480(game.player);
        game.tick(100);
        // The first baby within 8 is taken and round-tripped through a saved compound, so its
        // parents and its nest must survive saving and loading.
        DungBeetleEntity baby = game.world.method_8390(DungBeetleEntity.class, mother.method_5829().method_1014(8), DungBeetleEntity::method_6109).get(0);
        DungBeetleEntity loaded = ModEntities.DUNG_BEETLE.method_5883(game.world);
        loaded.method_5651(baby.method_5647(new class_2487()));
        assertTrue(loaded.isChildOf(mother.method_5667()) && loaded.isChildOf(father.method_5667()));
        assertEquals(at, loaded.getNestPos());
    }

    @Test
    void popoCarriedHomeRaisesTheNestsStage() {
        // Four POPO stacks are dropped in a line at x +8.5, z 0 to 3. Within 1200 ticks the
        // beetles must carry enough home to lift the nest from stage 1 to 2.
        for (int i = 0; i < 4; i++)
            game.world.method_8649(new class_1542(game.world, at.method_10263() + 8.5, at.method_10264(), at.method_10260() + i, new class_1799(ModItems.POPO)));
        game.tick(1200);
        assertEquals(2, game.world.method_8320(at).method_11654(GrandBeetleNestPieceBlock.STAGE));
    }

    @Test
    void babiesFleeWhereTheNestIsStruckAndABrokenNestLeavesNoPiece() {
        DungBeetleEntity baby = beetle(6, 0, true);
        // Struck beyond the baby, it flees back across the nest.
        nest.takeBossHit(game.world, at.method_46558().method_1031(8, 0, 0));
        game.tick(200);
        assertTrue(baby.method_23317() < at.method_10263());
        // After the player breaks the nest block, no piece may remain anywhere in the box from
        // -2,0,-2 to +2,4,+2.
        game.player.field_13974.method_14266(at);
        for (class_2338 pos : class_2338.method_10097(at.method_10069(-2, 0, -2), at.method_10069(2, 4, 2)))
            assertFalse(game.world.method_8320(pos).method_27852(ModBlocks.GRAND_BEETLE_NEST_PIECE));
    }

    @Test
    void babiesShelterInTheNestDuringARaid() {
        DungBeetleEntity baby = beetle(10, 0, true);
        // The nest is completed first. After 200 ticks the baby must be out of the world and
        // counted as the one occupant. Twenty ticks after the invasion stops, it must be back in
        // the world as a baby under the same method_5667 value.
        nest.updateStructure(4);
        InvasionSystem.start(game.world, nest);
        game.tick(200);
        assertTrue(baby.method_31481());
        assertEquals(1, nest.getOccupantCount());
        InvasionSystem.stopNearestInvasion(game.world, at);
        game.tick(20);
        assertEquals(0, nest.getOccupantCount());
        assertTrue(game.world.method_14190(baby.method_5667()) instanceof DungBeetleEntity out && out.method_6109());
    }
}
