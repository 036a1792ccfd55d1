package org.obteno.proyecto_intento.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

// SKELETON: to be completed (issue 8).
public final class ToiletBlockEntity extends class_2586 {
    private int infestation;

    public ToiletBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.TOILET_ENTITY, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ToiletBlockEntity toilet) {
    }

    public void resetInfestation() {
        this.infestation = 0;
    }
}
