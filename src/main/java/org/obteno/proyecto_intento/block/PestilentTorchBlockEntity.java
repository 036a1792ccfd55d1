/*
 * Runs the pestilent torch's per-tick behaviour on the server. On its first tick it registers its
 * position with TorchRepulsion. On every tenth world tick it shoves qualifying mobs within 10
 * blocks horizontally away from the block centre, and it gives path-aware mobs a path away from
 * it. The indexed flag is a plain field that this class never saves, so a reloaded torch registers
 * again on its first tick. Removing the block entity unregisters the position.
 */
package org.obteno.proyecto_intento.block;

import java.util.List;

import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5534;

import org.obteno.proyecto_intento.entity.TorchRepulsion;

/** Registers the torch with the repulsion index and pushes nearby mobs away. */
public final class PestilentTorchBlockEntity extends class_2586 {
    /**
     * Set after the first tick's TorchRepulsion.add so that later ticks skip the call; it starts
     * false on every new instance.
     */
    private boolean indexed;

    public PestilentTorchBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.PESTILENT_TORCH_ENTITY, pos, state);
    }

    @Override
    public void method_11012() {
        // With no world attached there is nothing to unregister, so the TorchRepulsion call is
        // skipped.
        if (this.field_11863 != null) {
            TorchRepulsion.remove(this.field_11863, this.field_11867);
        }
        super.method_11012();
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, PestilentTorchBlockEntity torch) {
        if (!torch.indexed) {
            TorchRepulsion.add(world, pos);
            torch.indexed = true;
        }
        // Only world times divisible by 10 (0, 10, 20 and so on) continue, so mobs are pushed
        // every tenth tick while registration still runs on the first tick.
        if (world.method_8510() % 10 != 0) {
            return;
        }
        double radius = 10.0;
        // The box query widens the block's box by the radius, and the predicate then trims the
        // result to a sphere: a mob is kept only if TorchRepulsion.affects accepts it, method_5805
        // is true and its squared distance to the block centre is under 100.
        List<class_1308> nearby = world.method_8390(class_1308.class,
                new class_238(pos).method_1014(radius),
                e -> TorchRepulsion.affects(e) && e.method_5805()
                        && e.method_5707(pos.method_46558()) < radius * radius);
        for (class_1308 mob : nearby) {
            mob.method_5980(null);
            class_243 fromTorch = mob.method_19538().method_1020(pos.method_46558());
            // A mob almost exactly on the centre (squared length below 0.01, so within 0.1 blocks)
            // has no usable direction, so it is pushed along +x instead.
            if (fromTorch.method_37268() < 0.01) {
                fromTorch = new class_243(1.0, 0.0, 0.0);
            }
            // The push is 0.25 times the x/z offset divided by the full distance, with that
            // distance clamped to at least 1. An offset of (3, 0, 4) has distance 5 and gives
            // (0.15, 0, 0.2). An offset of (0.3, 0, 0.4) is only scaled, giving (0.075, 0, 0.1).
            // There is never any vertical push.
            mob.method_5762(fromTorch.field_1352 / Math.max(1.0, fromTorch.method_37267()) * 0.25, 0.0,
                    fromTorch.field_1350 / Math.max(1.0, fromTorch.method_37267()) * 0.25);
            mob.field_6037 = true;

            // Path away from the torch, except while navigation is idle during the
            // later part of each mob's 40-tick cycle.
            boolean fleeing = mob.method_5942().method_23966()
                    && (mob.method_5628() + world.method_8510()) % 40 >= 10;
            // Example: a mob with id 7 at world time 20 gives 27 % 40 = 27, which is at least 10,
            // so a mob with idle navigation gets no new path; at time 40 the same mob gives 7 and
            // is sent a new path.
            if (!fleeing && mob instanceof class_1314 pathAware) {
                // Asks class_5534 for a spot using 16, 7 and the torch centre; a null result
                // leaves the mob's navigation unchanged this tick.
                class_243 target = class_5534.method_31534(pathAware, 16, 7, pos.method_46558());
                if (target != null) {
                    // Sends the mob toward the chosen point with speed factor 1.4.
                    mob.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350,
                            1.4);
                }
            }
        }
    }
}
