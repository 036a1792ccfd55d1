/*
 * A throwable item. When field_9236 is false, use spawns a PopoProjectileEntity holding
 * method_46651(1) of the held stack and launched from the player's angles. On both sides it then
 * plays a sound, puts this item on a 12-tick cooldown, increments the player's statistic for this
 * item and removes one from the stack.
 */
package org.obteno.proyecto_intento.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.obteno.proyecto_intento.entity.PopoProjectileEntity;

public final class PopoItem extends class_1792 {
    public PopoItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!world.field_9236) {
            PopoProjectileEntity projectile = new PopoProjectileEntity(world, player);
            projectile.method_16940(stack.method_46651(1));
            // Passes the player's method_36455 and method_36454 angles, then 0.0F, 1.3F and 1.0F.
            projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.3F, 1.0F);
            world.method_8649(projectile);
        }

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14873, class_3419.field_15248, 0.5F, 0.8F);
        player.method_7357().method_7906(this, 12);
        player.method_7259(class_3468.field_15372.method_14956(this));
        stack.method_57008(1, player);

        // Returns the already-reduced stack, with a result from method_29237 that depends on
        // field_9236.
        return class_1271.method_29237(stack, world.field_9236);
    }
}
