/*
 * The grand nest's controller block carries the same STAGE property as the structure's pieces and
 * owns a GrandBeetleNestBlockEntity. On the server its ticker lets sheltered babies out. When it
 * is replaced by another block, it releases the babies at the nest's exit and removes every piece
 * of the structure.
 */
package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/** The grand nest's controller, at the middle of the structure's bottom layer; shares the pieces' STAGE. */
public final class GrandBeetleNestBlock extends class_2237 {
    /**
     * Built from the constructor through the block class's simple-codec helper.
     */
    public static final MapCodec<GrandBeetleNestBlock> CODEC = GrandBeetleNestBlock.method_54094(GrandBeetleNestBlock::new);

    public GrandBeetleNestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<GrandBeetleNestBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Uses the piece block's STAGE (1 to 4), so the controller's state and the pieces' states
        // agree on the range.
        builder.method_11667(GrandBeetleNestPieceBlock.STAGE);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Drawn from its block model.
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GrandBeetleNestBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Server only; a ticker is returned only when the type is GRAND_BEETLE_NEST_ENTITY.
        return world.field_9236 ? null : GrandBeetleNestBlock.method_31618(type, ModBlocks.GRAND_BEETLE_NEST_ENTITY,
                (w, p, s, be) -> GrandBeetleNestBlockEntity.tick(w, p, s, (GrandBeetleNestBlockEntity) be));
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // A broken nest lets its babies out, and its structure goes with it.
        if (!newState.method_27852(this) && world.method_8321(pos) instanceof GrandBeetleNestBlockEntity nest) {
            // Babies come out at the exit three blocks south, past the structure, not inside it
            // where the controller stood.
            nest.occupants.release(world, nest.exit());
            // A top of -1 is below every layer, so each piece block still in the volume is set to
            // air.
            nest.placePieces(-1);
        }
        // After the release and removal, because those need the block entity, which the super call
        // removes.
        super.method_9536(state, world, pos, newState, moved);
    }
}
