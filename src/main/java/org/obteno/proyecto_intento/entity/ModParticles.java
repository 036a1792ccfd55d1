package org.obteno.proyecto_intento.entity;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** The mod's particles: flies over smelly things and the pestilent torch's flame. */
public final class ModParticles {
    public static final class_2400 FLY = register("fly");
    public static final class_2400 PESTILENT_FLAME = register("pestilent_flame");

    private ModParticles() {
    }

    /**
     * Simple types carry no parameters, so spawning one needs only the type. The id is
     * proyecto_intento:<name>.
     */
    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("proyecto_intento", name),
                FabricParticleTypes.simple());
    }

    /** Loading the class registers the particles. */
    public static void register() {
    }
}
