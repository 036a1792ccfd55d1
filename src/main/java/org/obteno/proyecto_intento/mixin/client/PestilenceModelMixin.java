/*
 * Swaps the model that class_918's getModel returns for a custom pestilence model, on the client
 * only, when the stack is the checked item and carries the PESTILENCE potion. Every other stack
 * keeps the model getModel already chose.
 */
package org.obteno.proyecto_intento.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1092;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_918;
import net.minecraft.class_9334;

import org.obteno.proyecto_intento.item.ModPotions;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_918.class)
public abstract class PestilenceModelMixin {
    /**
     * Injecting at RETURN runs after the normal lookup, so the original model is already in cir
     * and stays in place whenever this method just returns.
     */
    @Inject(method = "getModel", at = @At("RETURN"), cancellable = true)
    private void popocraft$pestilenceModel(class_1799 stack, class_1937 world, class_1309 entity, int seed, CallbackInfoReturnable<class_1087> cir) {
        if (!stack.method_31574(class_1802.field_8574)) {
            return;
        }

        // When the stack lacks this component, the class_1844.field_49274 default is used, so that
        // default is what gets compared against PESTILENCE.
        class_1844 potionContents = stack.method_57825(class_9334.field_49651, class_1844.field_49274);
        if (!potionContents.method_57401(ModPotions.PESTILENCE)) {
            return;
        }

        class_1092 bakedModelManager = class_310.method_1551().method_1554();
        class_1087 pestilenceModel = bakedModelManager.getModel(class_2960.method_60655("proyecto_intento", "item/pestilence"));
        // Keep the vanilla model if the custom one failed to load
        if (pestilenceModel != bakedModelManager.method_4744()) {
            cir.setReturnValue(pestilenceModel);
        }
    }
}
