/*
 * Sets up the mod by registering sounds, particles, effects, potions, blocks, items, armor and
 * entities, then wiring in the server-side parts. These parts are a client-to-server packet that
 * clogs the toilet a player sits on, the commands, the fertilizer's dispenser behaviour, the guide
 * book gift and the invasion system. The packet's codec is registered under its ID first, and only
 * then is a receiver attached to that ID.
 */
package org.obteno.proyecto_intento;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2680;

import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.block.ToiletBlock;
import org.obteno.proyecto_intento.command.ModCommands;
import org.obteno.proyecto_intento.entity.InvasionSystem;
import org.obteno.proyecto_intento.entity.ModEffects;
import org.obteno.proyecto_intento.entity.ModEntities;
import org.obteno.proyecto_intento.entity.ModParticles;
import org.obteno.proyecto_intento.entity.ModSounds;
import org.obteno.proyecto_intento.entity.ToiletSeatEntity;
import org.obteno.proyecto_intento.item.FertilizerItem;
import org.obteno.proyecto_intento.item.GuideBookItem;
import org.obteno.proyecto_intento.item.ModArmor;
import org.obteno.proyecto_intento.item.ModItems;
import org.obteno.proyecto_intento.item.ModPotions;
import org.obteno.proyecto_intento.network.ToiletPoopPayload;

/** The mod's start: registers everything and hooks its systems into the server. */
public class Proyecto_intento implements ModInitializer {
    @Override
    public void onInitialize() {
        ModSounds.register();
        ModParticles.register();
        ModEffects.register();
        ModPotions.register();
        // The register() bodies may be empty; calling one makes the JVM load the class, and its
        // static fields do the registering as they initialise.
        ModBlocks.register();
        ModItems.register();
        ModArmor.register();
        ModEntities.register();
        // Registers the packet's ID and codec for the client-to-server direction, so the receiver
        // below can be bound to the same ID.
        PayloadTypeRegistry.playC2S().register(ToiletPoopPayload.ID, ToiletPoopPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ToiletPoopPayload.ID, (payload, context) -> {
            // Only a player seated on a toilet clogs it; the seat stands in the toilet's block.
            if (!(context.player().method_5854() instanceof ToiletSeatEntity seat)) return;
            // The seat stands in the toilet's block, so the block state is read at the seat's own
            // position.
            class_2680 state = seat.method_37908().method_8320(seat.method_24515());
            // A seat can be somewhere other than a toilet block, so the block is checked before
            // the CLOGGED property is set, because only INODORO has it.
            if (state.method_27852(ModBlocks.INODORO)) {
                // Setting CLOGGED to true is what starts the toilet block entity's infestation
                // count on each tick; a toilet that is already clogged is written with the same
                // state.
                seat.method_37908().method_8501(seat.method_24515(), state.method_11657(ToiletBlock.CLOGGED, true));
            }
        });
        ModCommands.register();
        FertilizerItem.registerDispenserBehavior();
        GuideBookItem.registerFirstJoinGift();
        InvasionSystem.register();
    }
}
