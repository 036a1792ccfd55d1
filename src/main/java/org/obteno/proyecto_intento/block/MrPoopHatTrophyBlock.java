/*
 * A block that holds Mr Poop's hat in a MrPoopHatTrophyBlockEntity and is drawn from its model.
 * When it is replaced by a different block, the stored hat stack is dropped at its position before
 * the block entity is removed.
 */
package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/** Mr Poop's hat set down as a trophy; breaking it gives the hat back. */
public final class MrPoopHatTrophyBlock extends class_2237 {
    public static final MapCodec<MrPoopHatTrophyBlock> CODEC = MrPoopHatTrophyBlock.method_54094(MrPoopHatTrophyBlock::new);

    public MrPoopHatTrophyBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<MrPoopHatTrophyBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Drawn from its block model.
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MrPoopHatTrophyBlockEntity(pos, state);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Compares the old and new blocks, so a state change on this same block drops nothing. The
        // dropped stack is the stored one, whatever name or damage it carries.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof MrPoopHatTrophyBlockEntity trophy) {
            class_2248.method_9577(world, pos, trophy.getHat());
        }
        // After the drop, because the super call removes the block entity holding the hat.
        super.method_9536(state, world, pos, newState, moved);
    }
}
