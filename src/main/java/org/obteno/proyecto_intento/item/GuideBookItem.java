package org.obteno.proyecto_intento.item;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

// Manual del juego: clic derecho lo abre en el cliente, y se regala al unirse por
// primera vez; `openScreen` lo engancha el cliente.
public final class GuideBookItem extends class_1792 {
    /** Abre la pantalla de la guía; el cliente la reemplaza (esta clase también corre en
     *  el servidor y no puede importar pantallas). */
    public static Consumer<class_1799> openScreen = stack -> {};

    public static final AttachmentType<Boolean> MANUAL_GIVEN = AttachmentRegistry.<Boolean>builder()
            .persistent(Codec.BOOL)
            .copyOnDeath() // el regalo se da UNA vez por personaje, no por muerte
            .buildAndRegister(class_2960.method_60655("proyecto_intento", "manual_given"));

    public GuideBookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (world.field_9236) {
            // The client only opens the screen; on a dedicated server the hook stays a no-op.
            openScreen.accept(stack);
        } else {
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_17481, class_3419.field_15248, 1.0f, 1.0f);
        }

        // Statistic and result are recorded on both sides; success is reported only to the client.
        user.method_7259(class_3468.field_15372.method_14956(this));
        return class_1271.method_29237(stack, world.field_9236);
    }

    /** Regalo de bienvenida: una vez por personaje. */
    public static void registerFirstJoinGift() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            // Absent flag reads as false, so new characters get the gift; copyOnDeath keeps true
            // after respawn.
            if (player.getAttachedOrElse(MANUAL_GIVEN, false)) return;

            // The flag is set even when the inventory is full and insertion fails, so the manual
            // is never re-offered.
            player.method_31548().method_7398(new class_1799(ModItems.BEETLE_MANUAL));
            player.setAttached(MANUAL_GIVEN, true);
        });
    }
}
