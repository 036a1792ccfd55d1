/*
 * Sets up the client side. It hooks the guide book to its screen, starts the smell ambience, and
 * registers model layers, renderers, particle factories and an extra item model. It also adds a
 * poop key that sends a ToiletPoopPayload to the server only while the player rides a
 * ToiletSeatEntity. Everything is registered once here; the renderers and factories are built
 * later by the game from these registrations.
 */
package org.obteno.proyecto_intento.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4792;
import net.minecraft.class_5616;
import net.minecraft.class_6344;
import net.minecraft.class_687;
import net.minecraft.class_953;

import org.lwjgl.glfw.GLFW;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.entity.ModEntities;
import org.obteno.proyecto_intento.entity.ModParticles;
import org.obteno.proyecto_intento.entity.ToiletSeatEntity;
import org.obteno.proyecto_intento.item.GuideBookItem;
import org.obteno.proyecto_intento.network.ToiletPoopPayload;

@Environment(EnvType.CLIENT)
public class Proyecto_intentoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The item code calls this hook to open the book; the stack it is given is not used.
        GuideBookItem.openScreen = stack -> class_310.method_1551().method_1507(new GuideBookScreen());
        SmellAmbience.initialize();

        EntityModelLayerRegistry.registerModelLayer(DungBeetleRenderer.LAYER, DungBeetleModel::createModel);
        EntityModelLayerRegistry.registerModelLayer(FetidSlimeRenderer.LAYER, FetidSlimeModel::createModel);
        // Mr Poop's layer uses the MR_POOP variant, which FetidSlimeRenderer bakes into its fifth
        // model.
        EntityModelLayerRegistry.registerModelLayer(FetidSlimeRenderer.MR_POOP_LAYER, () -> FetidSlimeModel.data(FetidSlimeModel.Variant.MR_POOP));
        EntityRendererRegistry.register(ModEntities.DUNG_BEETLE, DungBeetleRenderer::new);
        EntityRendererRegistry.register(ModEntities.FETID_SLIME, FetidSlimeRenderer::new);
        // Both entity types share one renderer, which tells them apart with instanceof checks.
        EntityRendererRegistry.register(ModEntities.MR_POOP, FetidSlimeRenderer::new);
        // These three projectiles are drawn as their item, which each one names in method_16942:
        // popo for the popo and invasion shots, and the biomass ball item for the biomass ball.
        EntityRendererRegistry.register(ModEntities.POPO_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.BIOMASS_BALL, class_953::new);
        EntityRendererRegistry.register(ModEntities.INVASION_PROJECTILE, class_953::new);
        EntityRendererRegistry.register(ModEntities.TOILET_SEAT, class_6344::new);
        // Block entities of the victory diorama are drawn by VictoryDioramaRenderer.
        class_5616.method_32144(ModBlocks.VICTORY_DIORAMA_ENTITY, VictoryDioramaRenderer::new);
        // Ash ignores the velocity, which SmellAmbience uses for an entity id.
        ParticleFactoryRegistry.getInstance().register(ModParticles.FLY, class_4792.class_4793::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.PESTILENT_FLAME, class_687.class_688::new);
        // Adds the item/pestilence model to model loading so it can be looked up by that id.
        ModelLoadingPlugin.register(context -> context.addModels(class_2960.method_60655("proyecto_intento", "item/pestilence")));

        // Defaults to J and sits in the mod's own controls category.
        class_304 poop = KeyBindingHelper.registerKeyBinding(new class_304("key.proyecto_intento.poop", GLFW.GLFW_KEY_J, "key.categories.proyecto_intento"));
        // The while loop drains every press queued since the last tick, so each press sends one
        // payload. Presses made while the player is not seated are used up and dropped.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (poop.method_1436()) if (client.field_1724.method_5854() instanceof ToiletSeatEntity) ClientPlayNetworking.send(new ToiletPoopPayload());
        });
    }
}
