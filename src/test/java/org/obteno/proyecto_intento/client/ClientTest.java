/*
 * Client-side tests that load the mod as a client, wrap the TestGame player in a class_310, and
 * inspect what gets drawn. Helpers draw the open screen or one entity into a class_4598 buffer
 * source and join its drawn list into one string. boxes then pulls the first layer's box count and
 * vertical extent out of that text. The assertions compare substrings and box counts of this text,
 * so they depend on the wording the buffers record.
 */
package org.obteno.proyecto_intento.client;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.standin.PlainLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.obteno.proyecto_intento.TestGame;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.entity.*;
import org.obteno.proyecto_intento.item.*;

/** The client start: the guide, the smell ambience, the renderers, the potion's model. */
class ClientTest {
    /**
     * Field initialisers run in order, so game exists before the client is built around its
     * player.
     */
    final TestGame game = start();
    final class_310 client = new class_310(game.player);

    /**
     * The client environment is loaded here, before TestGame's constructor asks for the server
     * one.
     */
    static TestGame start() {
        PlainLoader.load(EnvType.CLIENT);
        return new TestGame();
    }

    /**
     * Draws whatever screen field_1755 holds, with the mouse at 0,0, and returns every recorded
     * draw, one per line.
     */
    String screen() {
        var buffers = new class_4597.class_4598();
        client.field_1755.method_25394(new class_332(client, buffers), 0, 0, 1.0F);
        return String.join("\n", buffers.drawn);
    }

    /**
     * Builds the exact entry a screen draw records for a page title; for example, page "poop"
     * looks up manual.proyecto_intento.poop.title and wraps its string as text "…".
     */
    static String title(String page) {
        return "text \"" + class_2561.method_43471("manual.proyecto_intento." + page + ".title").getString() + "\"";
    }

    /**
     * Draws one entity at the origin through the renderer method_1561 picks for it, calling
     * method_22993 before reading drawn, as the diorama test also does.
     */
    String render(class_1297 entity) {
        var buffers = new class_4597.class_4598();
        client.method_1561().method_3953(entity).method_3936(entity, 0, 0, new class_4587(), buffers, 0);
        buffers.method_22993();
        return String.join("\n", buffers.drawn);
    }

    /** The first layer drawn: its boxes, lowest and highest point. */
    static double[] boxes(String drawn) {
        // The lazy (?s).*? stops at the first ": N boxes, y A to B", so only the earliest layer
        // counts; for example, "beetle.png: 14 boxes, y 0.0 to 1.2" gives {14, 0.0, 1.2}.
        String[] words = drawn.replaceAll("(?s).*?: (\\d+) boxes, y (\\S+) to (\\S+).*", "$1 $2 $3").split(" ");
        return new double[] {Double.parseDouble(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2])};
    }

    @Test
    void guideOpensByTheManualAndTurns() {
        // The player's held stack is used with class_1268.field_5808, and the guide's cover title
        // must then be on screen.
        client.field_1724.method_6047().method_7913(client.field_1687, client.field_1724, class_1268.field_5808);
        assertTrue(screen().contains(title("cover")));
        // A click at 320,190 and then the right-arrow key each move one page on: cover, then poop,
        // then toilet.
        client.field_1755.method_25402(320, 190, 0);
        assertTrue(screen().contains(title("poop")));
        client.field_1774.method_1466(0, GLFW.GLFW_KEY_RIGHT, 0, GLFW.GLFW_PRESS, 0);
        assertTrue(screen().contains(title("toilet")));
        // A new GuideBookScreen is opened, so the click below lands on its starting layout rather
        // than on the toilet page.
        client.method_1507(new GuideBookScreen());
        // The index's eighth row, "17. Invasions".
        client.field_1755.method_25402(235, 146, 0);
        assertTrue(screen().contains(title("raid")));
        // recipe("inodoro") must give a result stack whose item is the INODORO block's item.
        assertEquals(ModBlocks.INODORO.method_8389(), GuideBookScreen.recipe("inodoro").result().method_7909());
    }

    @Test
    void fliesOverWetPopoAndAroundASmellyPlayer() {
        // The popo sits one block off the player on both x and z, so its particles can be told
        // apart by x equal to the block's x plus 0.5.
        class_2338 popo = game.player.method_24515().method_10069(1, 0, 1);
        game.world.method_8501(popo, ModBlocks.WET_POPO.method_9564());
        // The checks only need at least one matching event somewhere in 450 client ticks.
        for (int tick = 0; tick < 450; tick++) client.method_1574();
        assertTrue(client.field_1687.events.stream().anyMatch(e -> e.what() == ModParticles.FLY && e.x() == popo.method_10263() + 0.5));
        // The events are cleared and the block is removed, so the second half shows the flies come
        // from the helmeted player and not from the popo.
        client.field_1687.events.clear();
        game.world.method_8501(popo, class_2246.field_10124.method_9564());
        game.player.method_5673(class_1304.field_6169, new class_1799(ModArmor.HELMET));
        for (int tick = 0; tick < 450; tick++) client.method_1574();
        assertTrue(client.field_1687.events.stream().anyMatch(e -> e.what() == ModParticles.FLY));
        assertTrue(client.field_1687.events.stream().anyMatch(e -> e.what() == ModSounds.FLIES));
    }

    @Test
    void renderersDrawBeetlesSlimesMrPoopAndTheDiorama() {
        DungBeetleEntity beetle = ModEntities.DUNG_BEETLE.method_5883(game.world);
        // A plain beetle's first-layer box count is the baseline: the trader adds 3 to it, and
        // each diorama dancer costs the same.
        int plain = (int) boxes(render(beetle))[0];
        beetle.setTrader(true);
        // The backpack, its bedroll and its side pouch.
        assertTrue(render(beetle).contains("dung_beetle_trader.png: " + (plain + 3) + " boxes"));
        // Fetid slimes must use the translucent entity layer with their own texture.
        assertTrue(render(ModEntities.FETID_SLIME.method_5883(game.world)).contains("entity_translucent proyecto_intento:textures/entity/fetid_slime.png"));
        assertTrue(render(ModEntities.MR_POOP.method_5883(game.world)).contains("mr_poop.png"));
        class_2338 pos = new class_2338(3, 64, 3);
        game.world.method_8501(pos, ModBlocks.VICTORY_DIORAMA.method_9564());
        var buffers = new class_4597.class_4598();
        // The block entity is read from client.field_1687 after being placed in game.world, so the
        // placement must be visible there.
        var diorama = client.field_1687.method_8321(pos);
        client.method_31975().method_3550(diorama).method_3569(diorama, 0, new class_4587(), buffers, 0, 0);
        buffers.method_22993();
        // Three plain dancers, the middle one with the ball (four cuboids).
        assertEquals(3 * plain + 4, (int) boxes(buffers.drawn.get(0))[0]);
    }

    @Test
    void theClientDrawsRolesItLearnsFromTrackedData() {
        DungBeetleEntity soldier = ModEntities.DUNG_BEETLE.method_5883(game.world);
        FetidSlimeEntity runner = ModEntities.FETID_SLIME.method_5883(game.world);
        double plain = boxes(render(soldier))[0];
        // Roles are set before spawning, and the copies drawn are the ones client.field_1687 finds
        // by id, so only what reaches that world shows. The soldier's box count must change, and
        // the runner must use its own texture.
        soldier.setCombatRole(1);
        runner.setCombatRole(1);
        game.world.method_8649(soldier);
        game.world.method_8649(runner);
        assertNotEquals(plain, boxes(render(client.field_1687.method_8469(soldier.method_5628())))[0]);
        assertTrue(render(client.field_1687.method_8469(runner.method_5628())).contains("fetid_slime_runner.png"));
    }

    @Test
    void babiesAreDrawnSmallAndMrPoopSinksAfterHisDance() {
        DungBeetleEntity beetle = ModEntities.DUNG_BEETLE.method_5883(game.world);
        double[] adult = boxes(render(beetle));
        // method_7217(true) makes the beetle a baby. Its drawn height must be under 60% of the
        // adult's: an adult spanning 0 to 1.0 leaves the baby less than 0.6.
        beetle.method_7217(true);
        double[] baby = boxes(render(beetle));
        assertTrue(baby[2] - baby[1] < 0.6 * (adult[2] - adult[1]));
        MrPoopEntity boss = ModEntities.MR_POOP.method_5883(game.world);
        boss.method_5814(0.5, 64, 8.5);
        game.world.method_8649(boss);
        boss.celebrateVictory();
        // Fifty ticks after celebrateVictory fixes the dancing height. Seventy more put him, per
        // the comment below, twenty ticks into the sink, so the sink begins 100 ticks after the
        // call.
        game.tick(50);
        double[] dancing = boxes(render(boss));
        game.tick(70);
        // Twenty ticks into the forty of his sink: half his height down.
        assertTrue(boxes(render(boss))[2] < dancing[2] - 0.9);
    }

    @Test
    void aPestilencePotionGetsItsModel() {
        class_1799 potion = new class_1799(class_1802.field_8574);
        class_1087 model = client.method_1554().getModel(class_2960.method_60655("proyecto_intento", "item/pestilence"));
        assertNotSame(model, client.method_1480().method_4019(potion, null, null, 0));
        potion.method_57379(class_9334.field_49651, new class_1844(ModPotions.PESTILENCE));
        assertNotSame(client.method_1554().method_4744(), model);
        assertSame(model, client.method_1480().method_4019(potion, null, null, 0));
    }
}
