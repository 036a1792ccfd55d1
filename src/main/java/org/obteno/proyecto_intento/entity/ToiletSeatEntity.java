package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

// SKELETON: to be completed (issue 8).
public class ToiletSeatEntity extends class_1297 {
    public ToiletSeatEntity(class_1299<? extends ToiletSeatEntity> type, class_1937 world) {
        super(type, world);
    }

    public static boolean sit(class_1937 world, class_2338 pos, class_1657 player) {
        return false;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
