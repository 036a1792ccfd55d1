/*
 * A beetle hut block whose STAGE (0 to 5) lives in the block state, with a block entity that
 * shelters beetles. On the server, each tick hands the hut to BeetleNestBlockEntity.tick, which
 * lets beetles out above it when safe. When the hut is replaced by another block, its beetles are
 * released at its own position before the block entity goes.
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
import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/** A beetle hut; its stage (0-5, 5 complete) grows with the dung its beetles bring. */
public final class BeetleNestBlock extends class_2237 {
    public static final MapCodec<BeetleNestBlock> CODEC = BeetleNestBlock.method_54094(BeetleNestBlock::new);
    /**
     * Raised one step at a time by BeetleNestBlockEntity.addDung; 5 counts as complete.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 5);

    public BeetleNestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<BeetleNestBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Returns the model render type, so the hut is drawn from its block model.
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BeetleNestBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Ticks on the server only, because the client gets null. The helper returns a ticker only
        // when the asked-for type is BEETLE_NEST_ENTITY.
        return world.field_9236 ? null : BeetleNestBlock.method_31618(type, ModBlocks.BEETLE_NEST_ENTITY,
                (w, p, s, be) -> BeetleNestBlockEntity.tick(w, p, s, (BeetleNestBlockEntity) be));
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // A broken hut lets its beetles out.
        if (!newState.method_27852(this) && world.method_8321(pos) instanceof BeetleNestBlockEntity hut) hut.occupants.release(world, pos);
        // Runs after the release, because the super call is what removes the block entity that
        // holds the occupants.
        super.method_9536(state, world, pos, newState, moved);
    }
}
