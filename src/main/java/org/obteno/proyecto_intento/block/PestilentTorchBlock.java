/*
 * Defines a torch block whose block entity does the mob-pushing work. The block creates a
 * PestilentTorchBlockEntity for its position and, on the server only, supplies a ticker that calls
 * PestilentTorchBlockEntity.tick. The position is added to TorchRepulsion both when the block is
 * placed on the server and on the block entity's first tick. It is removed when the block becomes
 * a different block, and again when the block entity is removed. Display ticks spawn two particles
 * at the flame point.
 */
package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.obteno.proyecto_intento.entity.ModParticles;
import org.obteno.proyecto_intento.entity.TorchRepulsion;

/** A torch that pushes nearby mobs away. */
public final class PestilentTorchBlock extends class_2237 {
    /**
     * Shared codec built from the settings constructor and handed out by method_53969.
     */
    public static final MapCodec<PestilentTorchBlock> CODEC = PestilentTorchBlock.method_54094(PestilentTorchBlock::new);

    public PestilentTorchBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<PestilentTorchBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Centered 4x4 footprint, 14 pixels tall.
        return PestilentTorchBlock.method_9541(6.0, 0.0, 6.0, 10.0, 14.0, 10.0);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PestilentTorchBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Returns null when field_9236 is set, so ticking, and with it the pushing, happens only
        // on the server; the cast in the lambda relies on the ticker being matched to
        // ModBlocks.PESTILENT_TORCH_ENTITY.
        return world.field_9236 ? null : PestilentTorchBlock.method_31618(type, ModBlocks.PESTILENT_TORCH_ENTITY,
                (w, p, s, be) -> PestilentTorchBlockEntity.tick(w, p, s, (PestilentTorchBlockEntity) be));
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Particles start at the block's horizontal centre, 0.7 blocks up with zero velocity: pos
        // (10, 64, -3) gives (10.5, 64.7, -2.5).
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.7;
        double z = pos.method_10260() + 0.5;
        world.method_8406(class_2398.field_11251, x, y, z, 0.0, 0.0, 0.0);
        world.method_8406(ModParticles.PESTILENT_FLAME, x, y, z, 0.0, 0.0, 0.0);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Server-only registration; the block entity's first tick also calls TorchRepulsion.add
        // for the same position.
        if (!world.field_9236) {
            TorchRepulsion.add(world, pos);
        }
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Unregisters only when the block turns into a different block, not on a mere state
        // change; unlike the add above there is no field_9236 check here.
        if (!state.method_27852(newState.method_26204())) {
            TorchRepulsion.remove(world, pos);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
