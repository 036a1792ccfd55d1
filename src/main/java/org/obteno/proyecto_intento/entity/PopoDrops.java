package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1429;

// SKELETON: to be completed (issue 9).
public final class PopoDrops {
    private PopoDrops() {
    }

    public static void drop(class_1429 animal) {
    }

    public static void onFed(class_1429 animal) {
    }
}
