// The client example: the player uses the manual (the first-join gift); the guide is drawn, turned by button and key,
// its index used; a trader and a soldier beetle, a runner slime and Mr Poop are rendered as the client world knows them,
// and the diorama. What is drawn is printed.
package net.fabricmc.loader.standin;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_765;
import net.minecraft.server.MinecraftServer;

import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.entity.ModEntities;

public final class ClientExample {
    public static void main(String[] args) {
        PlainLoader.load(EnvType.CLIENT);
        class_310 client = new class_310(new MinecraftServer().connect("Player", true));
        var player = client.field_1724;
        player.method_6047().method_7913(client.field_1687, player, class_1268.field_5808);
        screen(client, "used " + player.method_6047());
        client.field_1755.method_25402(320, 190, 0);
        screen(client, "next button");
        client.field_1774.method_1466(0, 262, 0, 1, 0);
        screen(client, "right arrow key");
        for (int i = 0; i < 2; i++) client.field_1774.method_1466(0, 266, 0, 1, 0);
        client.field_1755.method_25402(235, 146, 0);
        screen(client, "page up twice, 8th index link; sounds " + client.method_1483().played);

        var world = player.serverPlayer.method_51469();
        var trader = ModEntities.DUNG_BEETLE.method_5883(world);
        trader.setTrader(true);
        var soldier = ModEntities.DUNG_BEETLE.method_5883(world);
        soldier.setCombatRole(1);
        var runner = ModEntities.FETID_SLIME.method_5883(world);
        runner.setCombatRole(1);
        class_2338 pos = new class_2338(3, 64, 3);
        world.method_8501(pos, ModBlocks.VICTORY_DIORAMA.method_9564());
        var buffers = new class_4597.class_4598();
        for (class_1297 mob : new class_1297[] {trader, soldier, runner, ModEntities.MR_POOP.method_5883(world)}) {
            world.method_8649(mob);
            class_1297 seen = client.field_1687.method_8469(mob.method_5628());
            client.method_1561().method_3953(seen).method_3936(seen, 0, 0, new class_4587(), buffers, class_765.field_32767);
        }
        var diorama = client.field_1687.method_8321(pos);
        client.method_31975().method_3550(diorama).method_3569(diorama, 0, new class_4587(), buffers, class_765.field_32767, 0);
        buffers.method_22993();
        System.out.println("== rendered a trader beetle, a soldier beetle, a runner slime, Mr Poop, the diorama");
        buffers.drawn.forEach(line -> System.out.println("  " + line));
    }

    // The mouse stays in a corner; fills are left out.
    private static void screen(class_310 client, String title) {
        var buffers = new class_4597.class_4598();
        client.field_1755.method_25394(new class_332(client, buffers), 0, 0, 1.0F);
        System.out.println("== " + title);
        buffers.drawn.stream().filter(line -> !line.startsWith("fill")).forEach(line -> System.out.println("  " + line));
    }
}
