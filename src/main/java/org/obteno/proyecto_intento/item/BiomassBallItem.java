/*
 * Throws a biomass ball on right-click. It plays a throw sound, and only on the server it spawns
 * the projectile carrying a one-item copy of the held stack. It then puts the item on an 8-tick
 * cooldown, records a use stat and consumes one item.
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

import org.obteno.proyecto_intento.entity.BiomassBallEntity;

// Clic derecho: lanza una Pelota de Biomasa.
public final class BiomassBallItem extends class_1792 {

    public BiomassBallItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // The pitch is 0.6 divided by a random factor in [0.8, 1.2), so it lands between 0.5 and
        // 0.75. For example, a random value of 0.5 gives 0.6 / 1.0 = 0.6.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14873, class_3419.field_15248, 0.5f,
                0.6f / (world.method_8409().method_43057() * 0.4f + 0.8f));

        if (!world.field_9236) {
            BiomassBallEntity ball = new BiomassBallEntity(world, player);
            ball.method_16940(stack.method_46651(1)); // copia de una sola unidad del stack
            // velocidad única y constante, no la carga del tiro.
            ball.method_24919(player, player.method_36455(), player.method_36454(), 0.0F,
                    1.4F, 1.0F);
            world.method_8649(ball);
        }

        player.method_7357().method_7906(this, 8);
        player.method_7259(class_3468.field_15372.method_14956(this));
        stack.method_57008(1, player);
        // The swing flag follows the side, so only the client reports a hand swing.
        return class_1271.method_29237(stack, world.field_9236);
    }
}
