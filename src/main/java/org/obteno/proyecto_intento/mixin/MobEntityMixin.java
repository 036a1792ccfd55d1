/*
 * Runs at the head of tickNewAi for class_1308 mobs. If InvasionSystem.tickFighter returns true,
 * running goals in both selectors are stopped and the normal tick is cancelled. Otherwise the mob
 * looks for the nearest smelly living entity within 12. If it finds one, or it has
 * ModEffects.STINKY itself, its own flee or circling movement replaces the normal tick. The unique
 * fields hold the chosen source, the panic centre and countdowns that throttle the search,
 * repathing and sounds. When nothing applies it returns without cancelling, so the normal AI runs.
 */
package org.obteno.proyecto_intento.mixin;

import java.util.Comparator;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1355;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4135;
import net.minecraft.class_5534;

import org.obteno.proyecto_intento.entity.InvasionSystem;
import org.obteno.proyecto_intento.entity.ModEffects;
import org.obteno.proyecto_intento.entity.SmellSystem;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The flee-from-smell behaviour: mobs run from smelly entities and circle in panic when stinky. */
@Mixin(class_1308.class)
public abstract class MobEntityMixin extends class_1309 {
	@Shadow
	protected abstract class_3414 method_5994();

	@Shadow
	@Final
	protected class_1355 field_6201;

	@Shadow
	@Final
	protected class_1355 field_6185;

	/**
	 * Nearest smelly entity from the last search. It can go stale between searches, so it is
	 * checked again on every tick.
	 */
	@Unique
	private class_1309 popocraft$smellSource;
	/**
	 * Point where panic began. Circling is centred here, and it is cleared once STINKY is gone.
	 */
	@Unique
	private class_243 popocraft$panicCenter;
	/**
	 * Ticks spent panicking. This drives the circling angle.
	 */
	@Unique
	private int popocraft$panicTicks;

	@Unique
	private int popocraft$searchTicks;

	@Unique
	private int popocraft$pathTicks;

	@Unique
	private int popocraft$soundTicks;

	/**
	 * True while this mixin is steering, so navigation is stopped exactly once on release.
	 */
	@Unique
	private boolean popocraft$fleeing;

	protected MobEntityMixin(class_1299<? extends class_1309> type,
			class_1937 world) {
		super(type, world);
	}

	@Inject(method = "tickNewAi", at = @At("HEAD"), cancellable = true)
	private void popocraft$fleeSmell(CallbackInfo ci) {
		class_1308 mob = (class_1308) (Object) this;
		// Runs on every tick, including ticks that later fall through to the normal AI.
		mob.method_5985().method_6370();
		if (InvasionSystem.tickFighter(mob)) {
			// Stops only the goals for which method_19056 is true, in both selectors, before the
			// normal tick is cancelled.
			this.field_6201.method_35115().stream()
					.filter(class_4135::method_19056)
					.forEach(class_4135::method_6270);
			this.field_6185.method_35115().stream()
					.filter(class_4135::method_19056)
					.forEach(class_4135::method_6270);
			ci.cancel();
			return;
		}
		// class_1510 and class_1528 instances, and mobs with method_5987 true, never flee.
		if (mob instanceof class_1510 || mob instanceof class_1528 || mob.method_5987())
			return;
		// Searches every 10 ticks and reuses the cached source in between. The box is grown by 12,
		// and squared distance 144 trims it to radius 12. Self, dead, method_7325 and non-smelly
		// entities are excluded, and min picks the closest.
		if (--this.popocraft$searchTicks <= 0) {
			this.popocraft$searchTicks = 10;
			this.popocraft$smellSource = this.method_37908()
					.method_8390(class_1309.class,
							this.method_5829().method_1014(12),
							e -> e != this && e.method_5805() && !e.method_7325()
									&& this.method_5858(e) <= 144
									&& SmellSystem.isSmelly(e))
					.stream()
					.min(Comparator.comparingDouble(this::method_5858))
					.orElse(null);
		}

		class_1309 source = this.popocraft$smellSource;
		boolean panic = this.method_6059(ModEffects.STINKY);
		if (panic && this.popocraft$panicCenter == null) {
			this.popocraft$panicCenter = this.method_19538();
			this.popocraft$panicTicks = 0;
		}
		if (!panic)
			this.popocraft$panicCenter = null;
		// Panic alone is enough. Otherwise the cached source must still be alive, in the same
		// world, smelly and within 12.
		boolean affected = panic
				|| (source != null && source.method_5805()
						&& !source.method_7325()
						&& source.method_37908() == this.method_37908()
						&& SmellSystem.isSmelly(source)
						&& this.method_5858(source) <= 144);
		if (!affected) {
			if (this.popocraft$fleeing) {
				// On release, navigation stops and pathTicks resets, so the next episode paths at
				// once.
				mob.method_5942().method_6340();
				this.popocraft$fleeing = false;
				this.popocraft$pathTicks = 0;
			}
			return;
		}

		if (!this.popocraft$fleeing) {
			this.field_6201.method_35115().stream()
					.filter(class_4135::method_19056)
					.forEach(class_4135::method_6270);
			this.field_6185.method_35115().stream()
					.filter(class_4135::method_19056).forEach(
							class_4135::method_6270);
			this.popocraft$fleeing = true;
		}
		mob.method_5980(null);
		if (panic)
			this.popocraft$panicTicks++;
		if (--this.popocraft$pathTicks <= 0) {
			// Repaths every 6 ticks while panicking and every 10 while fleeing.
			this.popocraft$pathTicks = panic ? 6 : 10;
			// method_5628() offsets each mob's start angle. The angle advances 0.1 per panic tick,
			// so a full circle takes about 63 ticks.
			double angle = this.popocraft$panicTicks * 0.1 + this.method_5628();
			// Panic picks a point 2.5 from the centre. A class_1314 mob asks
			// class_5534.method_31534 for a point with 16 and 7 away from the source, which may be
			// null. Any other mob goes 12 along the unit vector from the source through itself.
			class_243 away = panic
					? this.popocraft$panicCenter.method_1031(
							Math.cos(angle) * 2.5, 0, Math.sin(angle) * 2.5)
					: mob instanceof class_1314 pathAware
							? class_5534.method_31534(pathAware, 16, 7,
									source.method_19538())
							: this.method_19538().method_1019(
									this.method_19538()
											.method_1020(source.method_19538())
											.method_1029().method_1021(12));
			// When panicking, source is never read because panic short-circuits, and it may be
			// null then. A flee point is used only if it lies farther from the source than the
			// mob, comparing squared distances.
			if (away != null && (panic || away.method_1025(
					source.method_19538()) > this.method_5858(source))) {
				mob.method_5942().method_6337(away.field_1352, away.field_1351,
						away.field_1350, 1.65);
				// Mobs that are not class_1314 also get method_6239 on their move control with the
				// same point and speed.
				if (!(mob instanceof class_1314))
					mob.method_5962().method_6239(away.field_1352, away.field_1351,
							away.field_1350, 1.65);
			}
		}

		if (--this.popocraft$soundTicks <= 0) {
			class_3414 sound = this.method_5994();
			this.method_5783(
					sound == null ? class_3417.field_14940 : sound, 0.65F,
					1.5F + this.field_5974.method_43057() * 0.35F);
			// The next sound comes in 12 to 24 ticks, at pitch 1.5 to 1.85. class_3417.field_14940
			// is used when method_5994 returns null.
			this.popocraft$soundTicks = 12 + this.field_5974.method_43048(13);
		}

		// Because the original body is cancelled below, the steps the mob still needs are run
		// here: this counter, navigation, the slime-style control, the jump when in liquid, and
		// the move, look and jump controls.
		this.field_6278++;
		mob.method_5942().method_6360();
		// The heading is atan2 of the away vector's z and x in degrees, minus 90, followed by a
		// move at 1.65. Panic uses the unit circle at the current panic angle.
		if (mob.method_5962() instanceof SlimeMoveControlAccessor slimeControl) {
			class_243 away = panic
					? new class_243(Math.cos(
							this.popocraft$panicTicks * 0.1), 0,
							Math.sin(this.popocraft$panicTicks * 0.1))
					: this.method_19538().method_1020(source.method_19538());
			slimeControl.popocraft$look(
					(float) (Math.toDegrees(
							Math.atan2(away.field_1350, away.field_1352)) - 90),
					true);
			slimeControl.popocraft$move(1.65);
		}
		// Calls method_6233 on the jump control when method_5799 or method_5771 is true.
		if (mob.method_5799() || mob.method_5771())
			mob.method_5993().method_6233();
		mob.method_5962().method_6240();
		mob.method_5988().method_6231();
		mob.method_5993().method_6234();
		ci.cancel();
	}
}
