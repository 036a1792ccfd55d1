package org.obteno.proyecto_intento.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;

// SKELETON: to be completed (issues 3, 4, 5, 6).
public final class GrandBeetleNestBlockEntity extends class_2586 {
    private class_2338 origin;
    private int stage = 1;

    public GrandBeetleNestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.GRAND_BEETLE_NEST_ENTITY, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, GrandBeetleNestBlockEntity nest) {
    }

    public void setOrigin(class_2338 origin) {
        this.origin = origin;
    }

    public void updateStructure(int stage) {
        this.stage = stage;
    }

    public boolean isComplete() {
        return stage >= 4;
    }

    public void takeBossHit(class_3218 world, class_243 at) {
    }

    public void navigateToPerimeter(DungBeetleEntity beetle, double speed) {
    }

    public boolean tryEnterBaby(DungBeetleEntity baby) {
        return false;
    }

    public int getOccupantCount() {
        return 0;
    }
}
