/*
 * The hut's block entity reads its stage from the block state and keeps the sheltered beetles in a
 * NestOccupants list. Beetles enter through tryEnter, with room for 6. Each tick hands release to
 * NestOccupants.releaseWhenSafe with the block above the hut as the exit. Only the occupants are
 * saved, since the stage already persists as block state.
 */
package org.obteno.proyecto_intento.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;

/** A beetle hut: grows a stage with each dung ball brought home and shelters up to 6 beetles. */
public final class BeetleNestBlockEntity extends class_2586 {
    /**
     * Left package-private so BeetleNestBlock can release the occupants when the hut is broken.
     */
    final NestOccupants occupants = new NestOccupants();

    public BeetleNestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.BEETLE_NEST_ENTITY, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, BeetleNestBlockEntity hut) {
        // Checks on the nest's own position whether a raid is near, but spawns the beetles one
        // block up.
        hut.occupants.releaseWhenSafe(world, pos, pos.method_10084());
    }

    public boolean isComplete() {
        return method_11010().method_11654(BeetleNestBlock.STAGE) >= 5;
    }

    public int getOccupantCount() {
        return occupants.count();
    }

    public boolean tryEnter(DungBeetleEntity beetle) {
        return occupants.enter(beetle, 6);
    }

    /** A dung ball brought home raises the hut one stage, up to 5 (complete). */
    public void addDung() {
        int stage = method_11010().method_11654(BeetleNestBlock.STAGE);
        // The world is null before the block entity is placed, so no stage is written then. The
        // new stage goes back into the block state; at stage 4 one call gives 5, and later calls
        // change nothing.
        if (stage < 5 && field_11863 != null) field_11863.method_8501(field_11867, method_11010().method_11657(BeetleNestBlock.STAGE, stage + 1));
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        // Saves the occupants only, since the stage lives in the block state.
        occupants.save(nbt);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        occupants.load(nbt);
    }
}
