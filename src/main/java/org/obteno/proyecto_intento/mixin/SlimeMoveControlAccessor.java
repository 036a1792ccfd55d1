package org.obteno.proyecto_intento.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** The slime move control's steering, named by string since SlimeEntity.SlimeMoveControl is not public. */
@Mixin(targets = "net.minecraft.class_1621$class_1625")
public interface SlimeMoveControlAccessor {
	/**
	 * Turns the slime to the yaw; jumpOften shortens the pause between its jumps.
	 */
	@Invoker("look")
	void popocraft$look(float targetYaw, boolean jumpOften);

	/**
	 * Sets the speed of the slime's next jumps.
	 */
	@Invoker("move")
	void popocraft$move(double speed);
}
