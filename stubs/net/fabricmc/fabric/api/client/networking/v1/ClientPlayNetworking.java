// Stand-in for Fabric API's ClientPlayNetworking: the server receives what is sent, for this client's player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static void send(class_8710 payload) { ServerPlayNetworking.receive(class_310.method_1551().field_1724.serverPlayer, payload); }
}
