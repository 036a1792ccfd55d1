/*
 * A block with a horizontal FACING property that defaults to north. On placement it turns to face
 * the player who placed it, and it is drawn from its model with a VictoryDioramaBlockEntity behind
 * it.
 */
package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

/** The victory diorama: three dancing beetles, facing whoever placed it. */
public final class VictoryDioramaBlock extends class_2237 {
    public static final MapCodec<VictoryDioramaBlock> CODEC = VictoryDioramaBlock.method_54094(VictoryDioramaBlock::new);
    /**
     * Uses the vanilla horizontal facing property, so only the four compass directions are
     * possible.
     */
    public static final class_2753 FACING = class_2741.field_12481;

    public VictoryDioramaBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north; placement overrides it.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<VictoryDioramaBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Takes the opposite of the player's horizontal facing, so the front looks back at the
        // player; a player facing south places it facing north.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Drawn from its block model.
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new VictoryDioramaBlockEntity(pos, state);
    }
}
