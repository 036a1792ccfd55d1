package org.obteno.proyecto_intento.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Baked models for the invasion mobs, built directly from their mesh
 * definitions.
 */
@Environment(EnvType.CLIENT)
public final class InvasionModels {

    private InvasionModels() {
    }

    /** Dung beetle body with artillery or soldier gear. */
    public static class_630 beetle(boolean artillery) {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();
        DungBeetleModel.addBody(root);
        if (artillery) {
            DungBeetleModel.addArtilleryGear(root);
        } else {
            DungBeetleModel.addSoldierGear(root);
        }
        // The layer is baked onto a 64x64 texture.
        return class_5607.method_32110(mesh, 64, 64).method_32109();
    }

    /** Slime model for role 0 (runner), 1 (artillery) or 2 (colossus). */
    public static class_630 slime(int role) {
        // The range check runs before indexing, so a bad role fails with a message instead of an
        // array error.
        if (role < 0 || role > 2) {
            throw new IllegalArgumentException("Slime role must be 0..2");
        }
        FetidSlimeModel.Variant[] roles = { FetidSlimeModel.Variant.RUNNER, FetidSlimeModel.Variant.ARTILLERY,
            FetidSlimeModel.Variant.COLOSSUS };
        return FetidSlimeModel.data(roles[role]).method_32109();
    }
}
