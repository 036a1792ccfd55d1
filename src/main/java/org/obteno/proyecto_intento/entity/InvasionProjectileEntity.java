package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3857;

import org.obteno.proyecto_intento.item.ModItems;

// SKELETON: to be completed (issue 4).
public class InvasionProjectileEntity extends class_3857 {
    public InvasionProjectileEntity(class_1299<? extends InvasionProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    public static void fire(class_1308 shooter, class_1309 target) {
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.POPO;
    }

    @Override
    protected void method_5693(net.minecraft.class_2945.class_9222 builder) {
    }
}
