package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1309;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.obteno.proyecto_intento.block.ModBlocks;

/** The sounds and particles of invasion blows and of Mr Poop's weight. */
public final class RaidEffects {
    private RaidEffects() {
    }

    /** A heavy step: dust of the block under him and a deep squelch. */
    public static void bossStep(class_3218 world, MrPoopEntity boss) {
        class_2680 under = boss.method_25936();
        // Air under him gives no dust, but the squelch still plays.
        if (!under.method_26215()) {
            // 16 particles, spread 1.2 blocks across and 0.05 up, just above his feet.
            world.method_14199(new class_2388(class_2398.field_11217, under),
                    boss.method_23317(), boss.method_23318() + 0.1, boss.method_23321(), 16, 1.2, 0.05, 1.2, 0.1);
        }
        // No player is left out, so everyone near hears it; pitch 0.45 makes it deep.
        world.method_8396(null, boss.method_24515(), class_3417.field_15095, class_3419.field_15251, 1.6F, 0.45F);
    }

    /** A melee blow lands: dung splatters off the target, more off the boss. */
    public static void meleeHit(class_3218 world, class_1309 target, boolean boss) {
        // Wet popo dust at the target's mid-height: 24 for the boss, 8 otherwise. The boss's
        // squelch is louder and lower (1.2 and 0.7, against 0.8 and 1.3).
        world.method_14199(new class_2388(class_2398.field_11217, ModBlocks.WET_POPO.method_9564()),
                target.method_23317(), target.method_23323(0.5), target.method_23321(), boss ? 24 : 8, 0.3, 0.3, 0.3, 0.1);
        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_15095, class_3419.field_15251, boss ? 1.2F : 0.8F, boss ? 0.7F : 1.3F);
    }
}
