/*
 * Runs the nest commands as the operator player, as a guest without operator status and from the
 * console, and drives a spawned nest's updateStructure directly. console sends a line through the
 * same dispatcher with method_3739 as the source. The stage test walks all 125 cells of the 5×5×5
 * structure at each stage it sets.
 */
package org.obteno.proyecto_intento.command;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2338;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;
import org.obteno.proyecto_intento.TestGame;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.GrandBeetleNestPieceBlock;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.entity.DungBeetleEntity;
import org.obteno.proyecto_intento.entity.ModEntities;

/** /spawn_grand_nest, /spawn_trader_beetle and the grand nest's stages. */
class NestCommandsTest {
    final TestGame game = new TestGame();

    int console(String command) throws CommandSyntaxException {
        return game.server.method_3734().method_9235().execute(command, game.server.method_3739());
    }

    /**
     * In the dispatcher, a node the source cannot use throws, so the guest never reaches the
     * command. The console passes that check, and the command itself answers 0.
     */
    void refusedToGuestAndConsole(String command) throws CommandSyntaxException {
        var guest = game.server.connect("Guest", false);
        assertThrows(CommandSyntaxException.class, () -> game.server.method_3734().method_9235().execute(command, guest.method_5671()));
        assertEquals(0, console(command));
    }

    @Test
    void spawnGrandNestBuildsStageOneWithFourBeetles() throws Exception {
        refusedToGuestAndConsole("spawn_grand_nest");
        assertEquals(1, game.run("spawn_grand_nest"));
        // The player's own block becomes the nest block at stage 1. Four beetles within 8 must
        // record it as their nest, and the cell at +2,+1,+2 must be a piece.
        class_2338 pos = game.player.method_24515();
        assertEquals(1, game.world.method_8320(pos).method_11654(GrandBeetleNestPieceBlock.STAGE));
        assertEquals(4, game.world.method_8390(DungBeetleEntity.class, game.player.method_5829().method_1014(8), b -> pos.equals(b.getNestPos())).size());
        assertTrue(game.world.method_8320(pos.method_10069(2, 1, 2)).method_27852(ModBlocks.GRAND_BEETLE_NEST_PIECE));
        assertTrue(game.player.messages.contains("Spawned a grand beetle nest with four beetles"));
    }

    @Test
    void spawnTraderBeetleKeepsItsFlag() throws Exception {
        refusedToGuestAndConsole("spawn_trader_beetle");
        assertEquals(1, game.run("spawn_trader_beetle"));
        // Only the player's box is searched, so the trader must stand at the player. It is saved
        // and loaded into a fresh beetle to check that the flag survives.
        DungBeetleEntity trader = game.world.method_8390(DungBeetleEntity.class, game.player.method_5829(), b -> true).get(0);
        DungBeetleEntity loaded = ModEntities.DUNG_BEETLE.method_5883(game.world);
        loaded.method_5651(trader.method_5647(new class_2487()));
        assertTrue(loaded.isTrader());
        assertTrue(game.player.messages.contains("Spawned a trader beetle"));
    }

    @Test
    void eachStageFillsOneMoreLayerAndFourIsComplete() throws Exception {
        game.run("spawn_grand_nest");
        // origin is the structure's low corner, 2 below the player on both x and z, which makes
        // the player's cell (2,0,2).
        class_2338 origin = game.player.method_24515().method_10069(-2, 0, -2);
        GrandBeetleNestBlockEntity nest = (GrandBeetleNestBlockEntity) game.world.method_8321(origin.method_10069(2, 0, 2));
        // Stages are set out of order (4, then down to 2, then up to 3), so both clearing and
        // filling of layers are checked.
        for (int stage : new int[] {4, 2, 3}) {
            nest.updateStructure(stage);
            assertEquals(stage == 4, nest.isComplete());
            for (int piece = 0; piece < 125; piece++) {
                // piece maps to x = piece % 5, y = piece / 25, z = piece / 5 % 5; for example, 37
                // is (2,1,2). Piece 12 is (2,0,2), the nest block's own cell, so it is never a
                // piece block.
                var state = game.world.method_8320(origin.method_10069(piece % 5, piece / 25, piece / 5 % 5));
                // Layers 0 through stage hold pieces, so stage 2 fills y 0 to 2: 75 cells less the
                // centre, 74 pieces. Each piece's PIECE value must equal its index.
                assertEquals(piece != 12 && piece / 25 <= stage, state.method_27852(ModBlocks.GRAND_BEETLE_NEST_PIECE));
                if (piece != 12 && piece / 25 <= stage) assertEquals(piece, state.method_11654(GrandBeetleNestPieceBlock.PIECE));
            }
        }
    }
}
