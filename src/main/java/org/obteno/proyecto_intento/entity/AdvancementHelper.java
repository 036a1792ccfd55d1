/*
 * Completes a mod advancement for each nearby server player by granting every criterion they still
 * lack, skipping players who already finished it.
 */
package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

public class AdvancementHelper {
    // Grants every remaining criterion of the advancement to players within 64 blocks
    public static void grantNearby(class_3218 world, class_2338 center, String advancementName) {
        class_2960 adv = class_2960.method_60655("proyecto_intento", advancementName);
        for (class_1657 player : world.method_18456()) {
            // Squared distance to the block's centre is compared with 4096 (64 squared), so no
            // square root is needed; a player 63 blocks away qualifies, one 65 away does not.
            if (player.method_5707(center.method_46558()) < 64 * 64) {
                if (player instanceof class_3222 sp) {
                    class_8779 achievement = sp.field_13995.method_3851()
                            .method_12896(adv);
                    // Null means no advancement with this id is loaded, and the player is then
                    // skipped.
                    if (achievement != null) {
                        class_167 progress = sp.method_14236()
                                .method_12882(achievement);
                        if (!progress.method_740()) {
                            for (String c : progress.method_731()) {
                                sp.method_14236().method_12878(achievement, c);
                            }
                        }
                    }
                }
            }
        }
    }
}
