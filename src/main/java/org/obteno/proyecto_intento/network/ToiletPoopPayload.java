/*
 * Defines a network payload with no data, which carries meaning only through its arrival and is
 * identified by proyecto_intento:toilet_poop.
 */
package org.obteno.proyecto_intento.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ToiletPoopPayload() implements class_8710 {
    public static final class_8710.class_9154<ToiletPoopPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("proyecto_intento", "toilet_poop"));
    /**
     * The record has no fields, so the codec is built around one prebuilt instance.
     */
    public static final class_9139<class_9129, ToiletPoopPayload> CODEC = class_9139.method_56431(new ToiletPoopPayload());

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
