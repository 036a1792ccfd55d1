/*
 * Draws fetid slimes and Mr Poop. For each entity it picks one of five models and the matching
 * texture from the entity's type and combat role, then draws the entity twice: first the body,
 * then the see-through shell. The `shell` field passes the current pass from method_3936 to
 * method_24302, so it only means something during a render call. Mr Poop is shifted down while he
 * sinks and is not scaled by slime size.
 */
package org.obteno.proyecto_intento.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1621;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import org.obteno.proyecto_intento.entity.FetidSlimeEntity;
import org.obteno.proyecto_intento.entity.MrPoopEntity;

/** Fetid slimes by combat role and Mr Poop: the body, then the see-through shell. */
@Environment(EnvType.CLIENT)
public class FetidSlimeRenderer extends class_927<class_1621, FetidSlimeModel> {
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("proyecto_intento", "fetid_slime"), "main");
    public static final class_5601 MR_POOP_LAYER = new class_5601(class_2960.method_60655("proyecto_intento", "mr_poop"), "main");
    // By look: a plain slime, roles 1 to 3, Mr Poop.
    private static final String[] TEXTURES = {"fetid_slime", "fetid_slime_runner", "fetid_slime_artillery", "fetid_slime_colossus", "mr_poop"};
    /**
     * Same indexes as TEXTURES: 0 is the model the superclass built from LAYER, 1 to 3 are the
     * role models, and 4 is Mr Poop's.
     */
    private final FetidSlimeModel[] models = new FetidSlimeModel[5];
    /**
     * True only during the second pass of method_3936; method_24302 reads it while the superclass
     * draws.
     */
    private boolean shell;

    public FetidSlimeRenderer(class_5617.class_5618 context) {
        super(context, new FetidSlimeModel(context.method_32167(LAYER)), 1.0F);
        models[0] = field_4737;
        // Role 1 takes InvasionModels.slime(0), role 2 takes slime(1) and role 3 takes slime(2).
        for (int role = 1; role <= 3; role++) models[role] = new FetidSlimeModel(InvasionModels.slime(role - 1));
        models[4] = new FetidSlimeModel(context.method_32167(MR_POOP_LAYER));
    }

    /**
     * Mr Poop is checked first because the invasion spawns him with role 3, which would otherwise
     * give him the colossus look. Roles above 3 fall back to 0, so a role 4 melee slime looks like
     * a plain slime.
     */
    private static int look(class_1621 slime) {
        int role = slime instanceof FetidSlimeEntity fetid ? fetid.combatRole() : 0;
        return slime instanceof MrPoopEntity ? 4 : role <= 3 ? role : 0;
    }

    @Override
    public void method_3936(class_1621 slime, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) {
        // The superclass draws whatever model is in field_4737, so the model is swapped in before
        // each entity is drawn.
        field_4737 = models[look(slime)];
        // Popped at the end, so the sink translation does not carry over to later entities.
        matrices.method_22903();
        // After his victory dance Mr Poop sinks into the ground, by his height at the end.
        float sink = slime instanceof MrPoopEntity boss ? boss.sinkProgress(slime.field_6012 + tickDelta) : -1.0F;
        // Every slime other than Mr Poop gets -1 here and skips this step. For example, progress
        // 0.5 on a 2-block-tall boss moves him down 1 block.
        if (sink != -1.0F) matrices.method_46416(0.0F, -slime.method_17682() * sink, 0.0F);
        for (int pass = 0; pass < 2; pass++) {
            field_4737.showShell(shell = pass == 1);
            // Each pass runs the full superclass render, so the body and the shell each get their
            // own draw call.
            super.method_3936(slime, yaw, tickDelta, matrices, buffers, light);
        }
        matrices.method_22909();
    }

    @Override
    protected class_1921 method_24302(class_1621 slime, boolean showBody, boolean translucent, boolean showOutline) {
        // During the shell pass the layer is built from the same texture instead of the
        // superclass's choice.
        return shell ? class_1921.method_23580(method_3931(slime)) : super.method_24302(slime, showBody, translucent, showOutline);
    }

    @Override
    protected void method_4042(class_1621 slime, class_4587 matrices, float tickDelta) {
        // Mr Poop's model is built at his full size.
        if (look(slime) < 4) matrices.method_22905(slime.method_7152(), slime.method_7152(), slime.method_7152());
    }

    @Override
    public class_2960 method_3931(class_1621 slime) {
        // A role 2 slime, for example, gets textures/entity/fetid_slime_artillery.png.
        return class_2960.method_60655("proyecto_intento", "textures/entity/" + TEXTURES[look(slime)] + ".png");
    }
}
