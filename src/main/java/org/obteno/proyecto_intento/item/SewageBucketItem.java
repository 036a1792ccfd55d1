/*
 * Places its block as its parent does. When that succeeds with field_9236 false, and the player is
 * present with method_7337() false, the used hand is replaced by a new class_1802.field_8550
 * stack. The fixed translation key keeps the item's name independent of the placed block.
 */
package org.obteno.proyecto_intento.item;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;

public final class SewageBucketItem extends class_1747 {
    public SewageBucketItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public String method_7876() {
        return "item.proyecto_intento.sewage_bucket";
    }

    @Override
    public class_1269 method_7712(class_1750 context) {
        class_1269 result = super.method_7712(context);
        if (result.method_23665()
                && !context.method_8045().field_9236
                && context.method_8036() != null
                && !context.method_8036().method_7337()) {
            context.method_8036().method_6122(context.method_20287(), new class_1799(class_1802.field_8550));
        }

        return result;
    }
}
