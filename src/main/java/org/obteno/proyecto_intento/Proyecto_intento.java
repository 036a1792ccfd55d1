package org.obteno.proyecto_intento;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.command.ModCommands;
import org.obteno.proyecto_intento.entity.InvasionSystem;
import org.obteno.proyecto_intento.entity.ModEffects;
import org.obteno.proyecto_intento.entity.ModEntities;
import org.obteno.proyecto_intento.entity.ModParticles;
import org.obteno.proyecto_intento.entity.ModSounds;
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
        ModBlocks.register();
        ModItems.register();
        ModArmor.register();
        ModEntities.register();
        PayloadTypeRegistry.playC2S().register(ToiletPoopPayload.ID, ToiletPoopPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ToiletPoopPayload.ID, (payload, context) -> {
        });
        ModCommands.register();
        FertilizerItem.registerDispenserBehavior();
        GuideBookItem.registerFirstJoinGift();
        InvasionSystem.register();
    }
}
