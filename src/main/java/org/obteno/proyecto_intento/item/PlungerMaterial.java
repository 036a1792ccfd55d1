/*
 * The two plunger tiers, each answering the class_1832 getters with its constructor values:
 * durability, speed, damage, a block tag, enchantability and a repair ingredient. The repair
 * ingredient is held as a Supplier and built again on each method_8023 call.
 * ModItems.VISCOUS_BIOMASS is therefore read only when the ingredient is requested, not while the
 * enum initialises.
 */
package org.obteno.proyecto_intento.item;

import java.util.function.Supplier;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum PlungerMaterial implements class_1832 {
    /**
     * Constructor order is durability, speed, damage, tag, enchantability, repair, which differs
     * from the field declaration order.
     */
    RUBBER(128, 2.0F, 0.0F, class_3481.field_49930, 15,
            () -> class_1856.method_8091(class_1802.field_8777)),
    TOXIC(250, 6.0F, 2.0F, class_3481.field_49927, 14,
            () -> class_1856.method_8091(ModItems.VISCOUS_BIOMASS));

    private final int durability;
    private final int enchantability;
    private final float speed;
    private final float damage;
    private final class_6862<class_2248> inverseTag;
    private final Supplier<class_1856> repair;

    private PlungerMaterial(int durability, float speed, float damage,
                            class_6862<class_2248> inverseTag, int enchantability, Supplier<class_1856> repair) {
        this.durability = durability;
        this.speed = speed;
        this.damage = damage;
        this.inverseTag = inverseTag;
        this.enchantability = enchantability;
        this.repair = repair;
    }

    public int method_8025() {
        return this.durability;
    }

    public float method_8027() {
        return this.speed;
    }

    public float method_8028() {
        return this.damage;
    }

    public class_6862<class_2248> method_58419() {
        return this.inverseTag;
    }

    public int method_8026() {
        return this.enchantability;
    }

    public class_1856 method_8023() {
        return this.repair.get();
    }
}
