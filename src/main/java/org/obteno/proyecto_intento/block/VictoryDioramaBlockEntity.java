/*
 * Block entity that binds ModBlocks.VICTORY_DIORAMA_ENTITY to a position and state, with no data
 * or logic of its own.
 */
package org.obteno.proyecto_intento.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public final class VictoryDioramaBlockEntity extends class_2586 {
    public VictoryDioramaBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.VICTORY_DIORAMA_ENTITY, pos, state);
    }
}
