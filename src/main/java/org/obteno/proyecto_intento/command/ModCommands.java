/*
 * Registers five chat commands with the dispatcher when the registration callback fires, each
 * requiring permission level 2. Two act at the calling player: one clears a small arena, places a
 * stage-1 nest controller and binds four beetles to it, and the other spawns a single trader
 * beetle. The other three act around the source position: two hand off to InvasionSystem to stop
 * the nearest invasion or force a celebration, and one kills living invasion slimes in range. Each
 * command's returned integer reports success or the number of slimes killed.
 */
package org.obteno.proyecto_intento.command;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.GrandBeetleNestPieceBlock;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.entity.DungBeetleEntity;
import org.obteno.proyecto_intento.entity.FetidSlimeEntity;
import org.obteno.proyecto_intento.entity.InvasionSystem;
import org.obteno.proyecto_intento.entity.ModEntities;

public class ModCommands {
    /**
     * Call this once during mod setup; the commands are only added later, when the callback fires.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Force Spawn Command
            dispatcher.register(class_2170.method_9247("spawn_grand_nest")
                    .requires(source -> source.method_9259(2))
                    .executes(context -> {
                        class_2168 source = context.getSource();
                        class_3222 player = source.method_44023();
                        // A source without a player, such as the console, makes the command fail
                        // with result 0 before any block is changed.
                        if (player == null)
                            return 0;

                        class_3218 world = player.method_51469();
                        // The controller goes exactly at the player's feet.
                        class_2338 pos = player.method_24515();
                        // Offsetting by -2 on x and z makes origin the corner of a 5x5 square
                        // centred on the player: for a player at (10, 64, 10), the loops cover x
                        // and z from 8 to 12.
                        class_2338 origin = pos.method_10069(-2, 0, -2);

                        // Create small arena: grass floor, cleared space above
                        for (int x = 0; x < 5; x++) {
                            for (int z = 0; z < 5; z++) {
                                // The floor goes one block below the feet (y-1), and the inner
                                // loop clears from feet level up to y+4. The controller's own spot
                                // is therefore emptied before the controller is placed there.
                                world.method_8501(origin.method_10069(x, -1, z), class_2246.field_10219.method_9564());
                                for (int y = 0; y < 5; y++) {
                                    world.method_8501(origin.method_10069(x, y, z), class_2246.field_10124.method_9564());
                                }
                            }
                        }

                        // Spawn controller
                        world.method_8501(pos,
                                ModBlocks.GRAND_BEETLE_NEST_CONTROLLER.method_9564()
                                        .method_11657(GrandBeetleNestPieceBlock.STAGE, 1));
                        // The block entity exists only after the block is set. It gets the same
                        // arena corner and is told to build stage 1, matching the STAGE value on
                        // the block state.
                        if (world.method_8321(pos) instanceof GrandBeetleNestBlockEntity gb) {
                            gb.setOrigin(origin);
                            gb.updateStructure(1);
                        }

                        // Spawn initial swarm - 4 beetles
                        for (int i = 0; i < 4; i++) {
                            DungBeetleEntity beetle = ModEntities.DUNG_BEETLE.method_5883(world);
                            if (beetle != null) {
                                // Each beetle lands within ±4 blocks of the controller on x and z,
                                // so a random value of 0.9 gives +3.2. That is wider than the ±2
                                // arena, and the beetle keeps the controller's y with zero yaw and
                                // pitch.
                                beetle.method_5808(
                                        pos.method_10263() + (world.field_9229.method_43058() - 0.5) * 8,
                                        pos.method_10264(),
                                        pos.method_10260() + (world.field_9229.method_43058() - 0.5) * 8,
                                        0, 0);
                                beetle.setNest(pos); // Assign to nest
                                world.method_8649(beetle);
                            }
                        }

                        // The feedback is a translation key, so the shown text comes from the
                        // language files.
                        source.method_45068(class_2561.method_43471("commands.proyecto_intento.spawn_grand_nest"));
                        return 1;
                    }));

            // Spawn Trader Command
            dispatcher.register(class_2170.method_9247("spawn_trader_beetle")
                    .requires(source -> source.method_9259(2))
                    .executes(context -> {
                        class_2168 source = context.getSource();
                        class_3222 player = source.method_44023();
                        if (player == null)
                            return 0;
                        class_3218 world = player.method_51469();
                        DungBeetleEntity beetle = ModEntities.DUNG_BEETLE.method_5883(world);
                        if (beetle != null) {
                            // The trader copies the player's exact position and facing yaw, with
                            // pitch reset to 0.
                            beetle.method_5808(player.method_23317(), player.method_23318(), player.method_23321(),
                                    player.method_36454(), 0);
                            beetle.setTrader(true);
                            world.method_8649(beetle);
                            source.method_45068(
                                    class_2561.method_43471("commands.proyecto_intento.spawn_trader_beetle"));
                        }
                        return 1;
                    }));

            // STOP INVASION: Forces the nearest event to end.
            dispatcher.register(class_2170.method_9247("stop_invasion")
                    .requires(source -> source.method_9259(2))
                    .executes(context -> {
                        class_2168 source = context.getSource();
                        // The block position is floored from the source's exact position, so this
                        // command needs no player and also works from the console or a command
                        // block.
                        boolean stopped = InvasionSystem.stopNearestInvasion(
                                source.method_9225(),
                                class_2338.method_49638(source.method_9222())
                        );
                        source.method_45068(
                                class_2561.method_43471(stopped
                                        ? "commands.proyecto_intento.stop_invasion"
                                        : "commands.proyecto_intento.stop_invasion.none")
                        );
                        // Result 0 signals that no invasion was found to stop.
                        return stopped ? 1 : 0;
                    }));

            dispatcher.register(class_2170.method_9247("force_beetle_celebration")
                    .requires(source -> source.method_9259(2))
                    .executes(context -> {
                        class_2168 source = context.getSource();
                        boolean started = InvasionSystem.forceCelebration(
                                source.method_9225(),
                                class_2338.method_49638(source.method_9222())
                        );
                        source.method_45068(
                                class_2561.method_43471(started
                                        ? "commands.proyecto_intento.force_beetle_celebration"
                                        : "commands.proyecto_intento.force_beetle_celebration.none")
                        );
                        // As with stopping, 0 means InvasionSystem found nothing to celebrate near
                        // the source.
                        return started ? 1 : 0;
                    }));

            dispatcher.register(class_2170.method_9247("kill_invasion_slimes")
                    .requires(source -> source.method_9259(2))
                    .executes(context -> {
                        class_2168 source = context.getSource();
                        class_3218 world = source.method_9225();
                        int killed = 0;

                        class_238 area;
                        if (source.method_44023() != null) {
                            // With a player, the search area is the player's hitbox grown by 250
                            // in every direction. Otherwise it is a zero-size box at the source
                            // position grown the same way, a cube about 500 blocks wide.
                            area = source.method_44023().method_5829().method_1014(250.0);
                        } else {
                            area = new class_238(source.method_9222(), source.method_9222())
                                    .method_1014(250.0);
                        }

                        for (FetidSlimeEntity slime : world.method_8390(
                                FetidSlimeEntity.class,
                                area,
                                s -> s.method_5805() && InvasionSystem.participant(s))) {
                            slime.method_5768();
                            // Mr Poop refuses damage while he emerges or dances, so only the dead count.
                            if (!slime.method_5805()) killed++;
                        }

                        source.method_45068(
                                class_2561.method_43469("commands.proyecto_intento.kill_invasion_slimes", killed));
                        // The command result equals the kill count, so it is 0 when nothing died.
                        return killed;
                    }));

        });
    }
}
