/*
 * Adds a per-animal countdown to class_1429 that calls PopoDrops.drop at random intervals, and
 * reports feeding to PopoDrops.onFed. The countdown only advances at the end of tickMovement under
 * the conditions checked there. It is saved and loaded under PopoCraftDropTicks, so a reload keeps
 * the remaining time.
 */
package org.obteno.proyecto_intento.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.obteno.proyecto_intento.entity.PopoDrops;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Periodic drop scheduler for adult animals, saved with the entity. */
@Mixin(class_1429.class)
public abstract class AnimalEntityMixin extends class_1296 {
	@Unique
	private int popocraft$dropTicks = -1;

	protected AnimalEntityMixin(class_1299<? extends class_1296> type,
			class_1937 world) {
		super(type, world);
	}

	@Unique
	private int popocraft$nextInterval() {
		// 6000 plus 0..6000 gives 6000 to 12000 ticks inclusive.
		return 6_000 + field_5974.method_43048(6_001);
	}

	@Inject(method = "tickMovement", at = @At("TAIL"))
	private void popocraft$tick(CallbackInfo ci) {
		// When any of these checks hits, the counter pauses rather than resets.
		if (method_37908().field_9236 || !method_5805() || method_6109()
				|| method_5987())
			return;
		if (this.popocraft$dropTicks < 0)
			this.popocraft$dropTicks = this.popocraft$nextInterval();
		// Decrements before testing, so a drawn interval of 6000 fires on the 6000th eligible
		// tick.
		if (--this.popocraft$dropTicks <= 0) {
			PopoDrops.drop((class_1429) (Object) this);
			this.popocraft$dropTicks = this.popocraft$nextInterval();
		}
	}

	@Inject(method = "eat", at = @At("TAIL"))
	private void popocraft$fed(class_1657 player, class_1268 hand,
			class_1799 stack, CallbackInfo ci) {
		PopoDrops.onFed((class_1429) (Object) this);
	}

	@Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
	private void popocraft$save(class_2487 nbt, CallbackInfo ci) {
		nbt.method_10569("PopoCraftDropTicks", this.popocraft$dropTicks);
	}

	@Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
	private void popocraft$load(class_2487 nbt, CallbackInfo ci) {
		// Clamped to -1..12000, the interval range plus the unset marker, so out-of-range stored
		// values are pulled into the usual schedule.
		this.popocraft$dropTicks = nbt.method_10545("PopoCraftDropTicks")
				? Math.clamp(nbt.method_10550("PopoCraftDropTicks"), -1, 12_000)
				: -1;
	}
}
