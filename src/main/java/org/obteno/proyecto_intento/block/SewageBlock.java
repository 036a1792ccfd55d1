/*
 * Defines a sewage block that treats entities differently by kind. The collision shape changes
 * only for dung beetles. method_9548 skips beetles, non-living entities and players for whom
 * method_7337 or method_7325 is true. Every other living entity is slowed, has any upward velocity
 * zeroed and, on the server, is poisoned. Using an empty bucket on the block removes it and gives
 * the player a sewage bucket.
 */
package org.obteno.proyecto_intento.block;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_9062;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;
import org.obteno.proyecto_intento.item.ModItems;

/** Sewage. Dung beetles walk on top of it, other living entities are slowed,
 *  kept from rising and poisoned, and an empty bucket scoops it up. */
public final class SewageBlock extends class_2248 {
    public SewageBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        // Only an entity-backed shape context can name an entity; block-only contexts fall through
        // to the inherited shape.
        if (context instanceof class_3727 entityContext
                && entityContext.method_32480() instanceof DungBeetleEntity) {
            return class_259.method_1077(); // beetles walk right over it
        }
        // Every other entity gets the inherited collision shape from the settings.
        return super.method_9549(state, world, pos, context);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos,
            class_1297 entity) {
        if (entity instanceof DungBeetleEntity) return; // beetles are unaffected
        // The living pattern variable is bound only when this check fails to return, so below this
        // point every entity is a class_1309 and living is usable.
        if ((entity instanceof class_1657 player && (player.method_7337() || player.method_7325()))
                || !(entity instanceof class_1309 living)) {
            return;
        }
        entity.method_5844(state, new class_243(0.15, 0.5, 0.15)); // heavy drag, strongest horizontally
        if (entity.method_18798().field_1351 > 0) { // cancel upward motion
            entity.method_18799(entity.method_18798().method_18805(1.0, 0.0, 1.0));
        }
        // Poison is applied only on the server; each call re-applies a 60-tick effect, so it lasts
        // while the entity stays inside plus about three seconds.
        if (!world.field_9236) {
            living.method_6092(
                    new class_1293(class_1294.field_5899, 60)); // 3s poison
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
            class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // All three conditions must hold: the stack is the empty-bucket item, method_7294 is true
        // for the player, and world.method_8505 accepts the player at pos; otherwise field_47731
        // passes the interaction on.
        if (stack.method_31574(class_1802.field_8550) && player.method_7294()
                && world.method_8505(player, pos)) {
            if (!world.field_9236) {
                // The server removes the block and swaps the held stack for a SEWAGE_BUCKET
                // through class_5328.method_30012; the client changes nothing.
                world.method_8650(pos, false);
                player.method_6122(hand,
                        class_5328.method_30012(stack, player, new class_1799(ModItems.SEWAGE_BUCKET)));
            }
            // Both sides return field_47728, so the client reports the same outcome without
            // touching the world.
            return class_9062.field_47728;
        }
        return class_9062.field_47731;
    }
}
