/*
 * Plays the mod's items, blocks, network payload, droppings and smell through a TestGame host, one
 * scenario per test. Each test builds a scene around the block ahead and acts through the player's
 * interaction manager or direct calls. It advances time with game.tick, then checks block states,
 * entity state, saved NBT or the sound and particle events the world records. Helpers place blocks
 * at ahead by clicking the block beneath it. Events are counted from a saved index, so earlier
 * ones are left out.
 */
package org.obteno.proyecto_intento;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.obteno.proyecto_intento.block.*;
import org.obteno.proyecto_intento.entity.*;
import org.obteno.proyecto_intento.item.*;
import org.obteno.proyecto_intento.network.ToiletPoopPayload;

/** Items, blocks, the toilet's payload, droppings and smell, played through the host. */
class PlayTest {
    /**
     * JUnit makes a new PlayTest for each test, so each one starts with a fresh game, world and
     * player.
     */
    final TestGame game = new TestGame();
    final class_3218 world = game.world;
    final class_3222 player = game.player;
    /**
     * Three blocks along z at height 64; place() clicks the block under it, so new blocks land
     * here.
     */
    final class_2338 ahead = new class_2338(0, 64, 3);

    void hold(class_1935 item, int count) {
        player.method_6122(class_1268.field_5808, new class_1799(item, count));
    }

    void use() {
        player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808);
    }

    /** Right-clicks the block's top face. */
    void useOn(class_2338 pos) {
        // The hit vector is the block's centre and the face is field_11036, so a placed block goes
        // into pos's neighbour on that side.
        player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808,
                new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        // Every spawn is at height 64, whatever the terrain; x and z come from the caller.
        entity.method_5814(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    class_1430 cow(double z) {
        // An x of 0.5 centres the cow in column 0, in line with ahead.
        return spawn(class_1299.field_6085, 0.5, z);
    }

    class_2680 state(class_2338 pos) {
        return world.method_8320(pos);
    }

    class_2680 place(class_1935 item) {
        hold(item, 1);
        useOn(ahead.method_10074());
        return state(ahead);
    }

    class_1799 dropped() {
        // Takes the first item entity inside ahead's box; with none there, get(0) throws and fails
        // the test.
        return world.method_8390(class_1542.class, new class_238(ahead), e -> true).get(0).method_6983();
    }

    /** The world's events since the count that were this sound or particle. */
    long sent(Object what, int since) {
        // Matches by identity, so pass the same registered object the code sends; since is a size
        // of world.events taken before the action.
        return world.events.subList(since, world.events.size()).stream().filter(e -> e.what() == what).count();
    }

    @Test
    void thrownPopoMakesStinky() {
        // The cow stands half a block past ahead; five ticks let the popo reach it, and one of the
        // two held is used up.
        class_1430 cow = cow(3.5);
        hold(ModItems.POPO, 2);
        use();
        game.tick(5);
        assertTrue(cow.method_6059(ModEffects.STINKY) && player.method_6047().method_7947() == 1);
    }

    @Test
    void theOmenBottleIsDrunkInThirtyTwoTicks() {
        hold(ModItems.FETID_OMEN_BOTTLE, 1);
        use();
        // Nothing happens at 31 ticks and the effect arrives at tick 32, with over 71000 ticks
        // left and the single bottle gone.
        game.tick(31);
        assertFalse(player.method_6059(ModEffects.FETID_OMEN));
        game.tick(1);
        assertTrue(player.method_6112(ModEffects.FETID_OMEN).method_5584() > 71_000 && player.method_6047().method_7960());
    }

    @Test
    void aBiomassBallKnocksBackHarmlessly() {
        class_1430 cow = cow(2.5);
        hold(ModItems.BIOMASS_BALL, 1);
        use();
        game.tick(1);
        // In one tick the ball must push the cow along +z by more than 0.3 while its health stays
        // at 10.
        assertTrue(cow.method_18798().field_1350 > 0.3 && cow.method_6032() == 10);
    }

    @Test
    void estiercolGrowsThePlantsAround() {
        world.method_8501(ahead, class_2246.field_10293.method_9564());
        world.method_8501(ahead.method_10069(-1, 0, 1), class_2246.field_10394.method_9564());
        hold(ModItems.ESTIERCOL, 1);
        // One use on the block beneath brings the crop at ahead to 7 and turns the field_10394
        // block at offset (-1, 0, 1) into field_10431.
        useOn(ahead.method_10074());
        assertEquals(7, state(ahead).method_11654(class_2302.field_10835));
        assertTrue(state(ahead.method_10069(-1, 0, 1)).method_27852(class_2246.field_10431));
    }

    @Test
    void aDispenserSpreadsEstiercolTwoAhead() {
        class_2680 dispenser = class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11035);
        world.method_8501(ahead, dispenser);
        ((class_2601) world.method_8321(ahead)).method_5447(0, new class_1799(ModItems.ESTIERCOL));
        world.method_8501(ahead.method_10069(1, 0, 3), class_2246.field_10293.method_9564());
        ((class_2315) class_2246.field_10200).method_10012(world, dispenser, ahead);
        assertEquals(7, state(ahead.method_10069(1, 0, 3)).method_11654(class_2302.field_10835));
    }

    @Test
    void theManualIsGivenOncePerCharacter() {
        use();
        // Using an empty hand counts one field_17481 sound; a player copied from the first by
        // method_14203 and joined through the JOIN event must get no second manual.
        assertEquals(1, sent(class_3417.field_17481, 0));
        class_3222 respawned = new class_3222(game.server, world, "Tester");
        respawned.method_14203(player, false);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(respawned), payload -> {
        }, game.server);
        assertTrue(player.method_6047().method_31574(ModItems.BEETLE_MANUAL) && respawned.method_6047().method_7960());
    }

    @Test
    void theHatPuffsOnceAMinuteAndMakesATrophy() {
        hold(ModItems.MR_POOP_HAT, 1);
        use();
        game.tick(1199);
        int seen = world.events.size();
        // After 1199 ticks, a further 1200-tick window is one minute, so exactly one FART shows
        // the puff rate.
        game.tick(1200);
        assertEquals(1, sent(ModSounds.FART, seen));
        // With method_5660(true) set, using the named hat on the block below places it as a
        // trophy.
        player.method_5660(true);
        hold(ModItems.MR_POOP_HAT, 1);
        player.method_6047().method_57379(class_9334.field_49631, class_2561.method_43470("Sir Poop"));
        useOn(ahead.method_10074());
        // Written and read back, as on a reload, the trophy still holds the named hat.
        class_2586 trophy = world.method_8321(ahead);
        trophy.method_58690(trophy.method_38244(null), null);
        // Breaking the trophy must drop the hat with its custom name intact.
        player.field_13974.method_14266(ahead);
        assertEquals("Sir Poop", dropped().method_57824(class_9334.field_49631).getString());
    }

    @Test
    void plungersKnockBackOrSlow() {
        // Both cows stand at z 2, within reach in front of the player.
        class_1430 cow = cow(2), other = cow(2);
        hold(ModItems.PLUNGER, 1);
        player.method_7324(cow);
        // The hit's 0.4, halved, and the plunger's 0.9 along the player's look (+z).
        assertEquals(1.1, cow.method_18798().field_1350, 1e-6);
        hold(ModItems.TOXIC_PLUNGER, 1);
        player.method_7324(other);
        // The toxic hit gives field_5909 at method_5578 of 3; the next check works out 10 - (1 +
        // 3) = 6 for rubber and 10 - (1 + 3 + 2) = 4 for toxic.
        assertEquals(3, other.method_6112(class_1294.field_5909).method_5578());
        // The hand's 1, and the sword's 3 with the material's bonus: none for rubber, 2 for the toxic one.
        assertTrue(cow.method_6032() == 6 && other.method_6032() == 4);
    }

    @Test
    void theSewageBucketPlacesSewage() {
        // Placing sewage must leave field_8550 in hand, the item method_7896 names in ModItems.
        assertTrue(place(ModItems.SEWAGE_BUCKET).method_27852(ModBlocks.SEWAGE) && player.method_6047().method_31574(class_1802.field_8550));
    }

    @Test
    void wetPopoSinksPlayersButNotChitinWearers() {
        // Wet popo goes right under the player's feet. The chitin helmet, put on by use(), keeps
        // the player at exactly 64.0 for five ticks. Taking it off lets the player sink below 64
        // and gain both effects.
        world.method_8501(player.method_24515().method_10074(), ModBlocks.WET_POPO.method_9564());
        hold(ModArmor.CHITIN_HELMET, 1);
        use();
        game.tick(5);
        assertEquals(64.0, player.method_23318());
        player.method_5673(class_1304.field_6169, class_1799.field_8037);
        game.tick(5);
        assertTrue(player.method_23318() < 64 && player.method_6059(class_1294.field_5916) && player.method_6059(class_1294.field_5901));
    }

    @Test
    void theTorchPushesMonstersAway() {
        place(ModBlocks.PESTILENT_TORCH);
        // The zombie starts three blocks along x from the torch's centre and must be pushed past
        // 25 by method_5707 within 80 ticks.
        class_1642 zombie = spawn(class_1299.field_6051, 3.5, 3.5);
        game.tick(80);
        assertTrue(zombie.method_5707(ahead.method_46558()) > 25);
    }

    @Test
    void aPileIsAsTallAndDropsAsItsAmount() {
        // The placed state is raised to amount 8 and set back; a full pile's shape tops out at
        // 10/16, and breaking it drops 8 items.
        class_2680 full = place(ModBlocks.POPO_PILE).method_11657(PopoPileBlock.AMOUNT, 8);
        world.method_8501(ahead, full);
        assertEquals(10 / 16.0, full.method_26220(world, ahead).method_1090().get(0).field_1325);
        player.field_13974.method_14266(ahead);
        assertEquals(8, dropped().method_7947());
    }

    @Test
    void sewageHoldsDownDragsPoisons() {
        world.method_8501(ahead, ModBlocks.SEWAGE.method_9564());
        class_1430 cow = cow(3.5);
        game.tick(1);
        // After one tick to settle, the cow is launched up by 0.42 and forward by 0.4. Three ticks
        // later the sewage must hold it under 64.25 and keep its z under 3.7, 0.2 past its start,
        // and field_5899 must be on it.
        cow.method_18800(0, 0.42, 0.4);
        game.tick(3);
        assertTrue(cow.method_23318() < 64.25 && cow.method_23321() < 3.7 && cow.method_6059(class_1294.field_5899));
        hold(class_1802.field_8550, 1);
        // An empty field_8550 used on the sewage takes it back up as a SEWAGE_BUCKET and leaves
        // air.
        useOn(ahead);
        assertTrue(state(ahead).method_26215() && player.method_6047().method_31574(ModItems.SEWAGE_BUCKET));
    }

    @Test
    void theToiletSeatsAndItsSitterClogsIt() {
        // Placed while the player looks along +z, the toilet faces field_11043.
        assertEquals(class_2350.field_11043, place(ModBlocks.INODORO).method_11654(ToiletBlock.FACING));
        // A payload from a player who is not seated must not clog it; the check after sitting
        // still reads unclogged.
        ServerPlayNetworking.receive(player, new ToiletPoopPayload());
        useOn(ahead);
        class_1297 seat = player.method_5854();
        assertFalse(state(ahead).method_11654(ToiletBlock.CLOGGED));
        // Once seated, the payload clogs it; 40 ticks later Infestation reads 40 and two FLY
        // particles have been sent.
        ServerPlayNetworking.receive(player, new ToiletPoopPayload());
        game.tick(40);
        class_2586 toilet = world.method_8321(ahead);
        assertTrue(toilet.method_38244(null).method_10550("Infestation") == 40 && sent(ModParticles.FLY, 0) == 2);
        hold(ModItems.PLUNGER, 1);
        // The plunger unclogs the toilet and resets Infestation to 0; breaking it then removes the
        // seat entity and leaves the player unmounted.
        useOn(ahead);
        assertTrue(!state(ahead).method_11654(ToiletBlock.CLOGGED) && toilet.method_38244(null).method_10550("Infestation") == 0);
        player.field_13974.method_14266(ahead);
        assertTrue(seat.method_31481() && !player.method_5765());
    }

    @Test
    void theDioramaFacesItsPlacer() {
        // A yaw of 90 makes the diorama face field_11034, and its block entity must be a
        // VictoryDioramaBlockEntity.
        player.method_36456(90);
        assertEquals(class_2350.field_11034, place(ModBlocks.VICTORY_DIORAMA).method_11654(VictoryDioramaBlock.FACING));
        assertInstanceOf(VictoryDioramaBlockEntity.class, world.method_8321(ahead));
    }

    /** The saved countdown after loading the cow with the value (0: as it was). */
    int countdown(class_1430 cow, int load) {
        // Saves the cow, optionally overrides PopoCraftDropTicks, loads it back and saves again,
        // so the result is what loading kept of the value.
        class_2487 nbt = cow.method_5647(new class_2487());
        if (load != 0) nbt.method_10569("PopoCraftDropTicks", load);
        cow.method_5651(nbt);
        return cow.method_5647(new class_2487()).method_10550("PopoCraftDropTicks");
    }

    @Test
    void anAnimalDropsOnItsCountdownAndWhenFed() {
        class_1430 cow = cow(4.5);
        game.tick(1);
        // After one tick the countdown is at least 5999; forcing 1 reads back 1, so the next tick
        // drops.
        assertTrue(countdown(cow, 0) >= 5999 && countdown(cow, 1) == 1);
        game.tick(1);
        // That drop leaves a pile under the cow and restarts the countdown at 6000 or more.
        assertTrue(state(cow.method_24515()).method_27852(ModBlocks.POPO_PILE) && countdown(cow, 0) >= 6000);
        hold(class_1802.field_8861, 1);
        // Feeding with field_8861 drops at once and raises the pile to 2; loading 99999 reads back
        // 12000, so loaded values are capped there.
        player.method_7287(cow, class_1268.field_5808);
        assertTrue(state(cow.method_24515()).method_11654(PopoPileBlock.AMOUNT) == 2 && countdown(cow, 99999) == 12000);
    }

    @Test
    void mobsFleeAPlayerInPopoArmour() {
        class_1430 cow = cow(4.5);
        // The cow and the slime start on different axes; after the popo helmet goes on, 60 ticks
        // must take both past 8 by method_5739.
        class_1621 slime = spawn(class_1299.field_6069, 4.5, 0.5);
        hold(ModArmor.HELMET, 1);
        use();
        game.tick(60);
        assertTrue(cow.method_5739(player) > 8 && slime.method_5739(player) > 8);
    }

    @Test
    void aStinkyMobCirclesInPanic() {
        class_1430 cow = cow(4.5);
        // The pestilence potion's effects, as drinking it gives them.
        ModPotions.PESTILENCE.comp_349().method_8049().forEach(cow::method_6092);
        // west and east start at 0 and track the cow's lowest and highest x over 100 ticks. On
        // each tick, the value method_5707 gives from its start must stay under 16.
        double west = 0, east = 0;
        for (int i = 0; i < 100; i++) {
            game.tick(1);
            west = Math.min(west, cow.method_23317());
            east = Math.max(east, cow.method_23317());
            assertTrue(cow.method_5707(new class_243(0.5, 64, 4.5)) < 16);
        }
        // The cow must range past -0.5 and 1.5, a block either side of its starting x of 0.5, and
        // 3600 - 100 ticks leaves 3500 of Stinky.
        assertTrue(west < -0.5 && east > 1.5 && cow.method_6112(ModEffects.STINKY).method_5584() == 3500);
    }
}
