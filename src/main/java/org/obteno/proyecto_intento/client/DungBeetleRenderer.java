package org.obteno.proyecto_intento.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;

/** Babies and traders by texture; invasion soldiers (role 1) and artillery (role 2) in their gear. */
@Environment(EnvType.CLIENT)
public class DungBeetleRenderer extends class_927<DungBeetleEntity, DungBeetleModel> {
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("proyecto_intento", "dung_beetle"), "main");
    /**
     * These are indexed by combat role: 0 is the base model, 1 a soldier and 2 artillery.
     */
    private final DungBeetleModel[] models;

    public DungBeetleRenderer(class_5617.class_5618 context) {
        super(context, new DungBeetleModel(context.method_32167(LAYER)), 0.4F);
        // Index 0 is the base model the constructor got from LAYER.
        models = new DungBeetleModel[] {field_4737, new DungBeetleModel(InvasionModels.beetle(false)), new DungBeetleModel(InvasionModels.beetle(true))};
    }

    @Override
    public void method_3936(DungBeetleEntity beetle, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) {
        // The shared model is swapped before each draw. Out-of-range roles are clamped, so -1
        // draws as base and 3 as artillery.
        field_4737 = models[Math.clamp(beetle.combatRole(), 0, 2)];
        super.method_3936(beetle, yaw, tickDelta, matrices, buffers, light);
    }

    /** A baby is drawn at a newborn's size, half as tall as its box: a client knows it is a baby, not its age. */
    @Override
    protected void method_4042(DungBeetleEntity beetle, class_4587 matrices, float tickDelta) {
        if (!beetle.method_6109()) return;
        // The scale is always the one for age 0.
        float size = DungBeetleEntity.babyScale(0);
        matrices.method_22905(size, size, size);
    }

    @Override
    public class_2960 method_3931(DungBeetleEntity beetle) {
        // Baby comes first, so a baby trader gets the baby texture.
        String texture = beetle.method_6109() ? "_baby" : beetle.isTrader() ? "_trader" : "";
        return class_2960.method_60655("proyecto_intento", "textures/entity/dung_beetle" + texture + ".png");
    }
}
