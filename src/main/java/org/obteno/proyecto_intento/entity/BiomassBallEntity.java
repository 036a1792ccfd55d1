package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2945;
import net.minecraft.class_3857;

import org.obteno.proyecto_intento.item.ModItems;

// SKELETON: to be completed (issue 7).
public class BiomassBallEntity extends class_3857 {
    public BiomassBallEntity(class_1299<? extends BiomassBallEntity> type, class_1937 world) {
        super(type, world);
    }

    public BiomassBallEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.BIOMASS_BALL, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.BIOMASS_BALL;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }
}
