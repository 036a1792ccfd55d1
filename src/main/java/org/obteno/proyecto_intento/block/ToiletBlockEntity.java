/*
 * Counts how long a toilet has been clogged and spawns flies above it. While CLOGGED is true, the
 * infestation count rises by one each tick and is saved; once a second, flies are sent to clients,
 * more as the count grows. resetInfestation sets the count back to zero.
 */
package org.obteno.proyecto_intento.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

import org.obteno.proyecto_intento.entity.ModParticles;

/** A toilet's infestation: it rises each tick while the toilet is clogged, and flies gather. */
public final class ToiletBlockEntity extends class_2586 {
    private int infestation;

    public ToiletBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.TOILET_ENTITY, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ToiletBlockEntity toilet) {
        // An unclogged toilet keeps its count; only resetInfestation sets it back to zero.
        if (!state.method_11654(ToiletBlock.CLOGGED)) return;
        toilet.infestation++;
        toilet.method_5431();
        // Once a second, one more fly for each minute clogged (up to 10).
        if (toilet.infestation % 20 == 0 && world instanceof class_3218 server) {
            // The count is 1 plus one per 1200 ticks, capped at 10. At 1200 ticks 2 flies appear,
            // and from 10800 on there are 10. They spread 0.3 on x and z and 0.2 on y, one block
            // above the toilet.
            server.method_14199(ModParticles.FLY, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                    Math.min(10, 1 + toilet.infestation / 1200), 0.3, 0.2, 0.3, 0.01);
        }
    }

    public void resetInfestation() {
        this.infestation = 0;
        this.method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10569("Infestation", infestation);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        infestation = nbt.method_10550("Infestation");
    }
}
