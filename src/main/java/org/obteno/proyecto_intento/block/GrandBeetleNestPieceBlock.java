/*
 * A block of the grand nest's 5x5x5 structure that carries the nest's STAGE and its own PIECE
 * number in its state. It has no block entity or behaviour of its own.
 */
package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

/** One block of the grand nest's 5x5x5 structure: its piece number (x + 5z + 25y) and the nest's stage. */
public final class GrandBeetleNestPieceBlock extends class_2248 {
    public static final MapCodec<GrandBeetleNestPieceBlock> CODEC = GrandBeetleNestPieceBlock.method_54094(GrandBeetleNestPieceBlock::new);
    /**
     * Same 1 to 4 range that the controller clamps its stage to, so the controller can copy its
     * stage onto every piece.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 1, 4);
    /**
     * 125 values, one for each cell of 5x5x5 (x + 5z + 25y). For example, x = 2, z = 2, y = 0
     * gives 12, the controller's own cell, which never holds a piece.
     */
    public static final class_2758 PIECE = class_2758.method_11867("piece", 0, 124);

    public GrandBeetleNestPieceBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<GrandBeetleNestPieceBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE, PIECE);
    }
}
