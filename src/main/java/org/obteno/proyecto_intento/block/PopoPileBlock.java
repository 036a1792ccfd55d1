/*
 * Defines a pile of droppings with an integer amount from 1 to 8, starting at 1. The amount sets
 * both the outline height and the number of ModItems.POPO items dropped, so the two scale
 * together.
 */
package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.obteno.proyecto_intento.item.ModItems;

/** A pile of droppings on the ground. Its height and its drops grow with its amount (1-8). */
public final class PopoPileBlock extends class_2248 {
    /**
     * The range 1 to 8 keeps the outline top between 3 and 10 pixels and the drop count between 1
     * and 8.
     */
    public static final class_2758 AMOUNT = class_2758.method_11867("amount", 1, 8);
    public static final MapCodec<PopoPileBlock> CODEC = PopoPileBlock.method_54094(PopoPileBlock::new);

    public PopoPileBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is the smallest pile, amount 1.
        this.method_9590(this.method_9595().method_11664().method_11657(AMOUNT, 1));
    }

    @Override
    protected MapCodec<PopoPileBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registering AMOUNT here makes it part of every state of this block, which the
        // constructor, the shape and the drops rely on.
        builder.method_11667(AMOUNT);
    }

    /**
     * The footprint is a centred 12x12 from 2 to 14 pixels, and the top sits at 2 plus the amount:
     * amount 1 is 3 pixels tall and amount 8 is 10.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Modeled height: the pile is only as tall as its droppings.
        return PopoPileBlock.method_9541(2.0, 0.0, 2.0, 14.0, 2 + state.method_11654(AMOUNT), 14.0);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Drops a single stack whose count equals the amount, without reading the builder: amount
        // 5 yields five POPO.
        return List.of(new class_1799(ModItems.POPO, state.method_11654(AMOUNT)));
    }
}
