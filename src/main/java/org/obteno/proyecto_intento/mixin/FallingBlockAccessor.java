/*
 * Mixin accessor that lets mod code set the block field of class_1540 through popocraft$setBlock.
 */
package org.obteno.proyecto_intento.mixin;

import net.minecraft.class_1540;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1540.class)
public interface FallingBlockAccessor {
	@Accessor("block")
	void popocraft$setBlock(class_2680 block);
}
