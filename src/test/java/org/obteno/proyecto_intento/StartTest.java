/*
 * Starts one TestGame and checks, in a single test, that mixins took effect on created entities
 * and that spawn_trader_beetle works end to end.
 */
package org.obteno.proyecto_intento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;
import org.obteno.proyecto_intento.entity.DungBeetleEntity;
import org.obteno.proyecto_intento.mixin.SlimeMoveControlAccessor;

/** The start: the mod loads through the plain loader with its mixins applied, and its commands run. */
class StartTest {
    @Test
    void loadsWithMixinsAndRunsACommand() throws Exception {
        TestGame game = new TestGame();
        // Passes only if a mixin has made the object returned by method_5962 implement
        // SlimeMoveControlAccessor.
        assertTrue(net.minecraft.class_1299.field_6069.method_5883(game.world).method_5962() instanceof SlimeMoveControlAccessor);
        class_2487 saved = net.minecraft.class_1299.field_6085.method_5883(game.world).method_5647(new class_2487());
        assertTrue(saved.method_10545("PopoCraftDropTicks"));

        assertEquals(1, game.run("spawn_trader_beetle"));
        // The isTrader filter counts only traders near the player's box, so a size of exactly one
        // means the command spawned one trader.
        assertTrue(game.world.method_8390(DungBeetleEntity.class, game.player.method_5829().method_1014(2), DungBeetleEntity::isTrader).size() == 1);
    }
}
