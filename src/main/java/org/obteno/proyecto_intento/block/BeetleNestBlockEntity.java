package org.obteno.proyecto_intento.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;

// SKELETON: to be completed (issue 6).
public final class BeetleNestBlockEntity extends class_2586 {
    public BeetleNestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.BEETLE_NEST_ENTITY, pos, state);
    }

    public boolean isComplete() {
        return method_11010().method_11654(BeetleNestBlock.STAGE) >= 5;
    }

    public int getOccupantCount() {
        return 0;
    }

    public boolean tryEnter(DungBeetleEntity beetle) {
        return false;
    }
}
