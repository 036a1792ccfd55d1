/*
 * Steers baby DungBeetleEntity instances through five goals: fleeing to a village flee target,
 * hiding from raids in nests, keeping away from class_1588 mobs, playing, and following parents.
 * Static movement helpers are shared by the goals. Each goal keeps its own countdown fields
 * (repath, check, repick, cooldown), which it decrements on each call and resets to a fixed
 * interval, so lookups and path requests run only every few ticks. The goals coordinate through
 * state kept on the baby itself: mood through setMood, the mutual playmate, tagIt and tagFreeze
 * fields for tag, and lastParentNest with lastParentSeenAge for following parents. When
 * method_5942().method_6357() reports that no path is running, movement falls back to direct
 * method_6239 steering.
 */
package org.obteno.proyecto_intento.entity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_1338;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_5534;

import org.obteno.proyecto_intento.block.BeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.BlockEntityScan;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;

final class BabyBeetleGoals {
	/**
	 * Not instantiable; all behaviour is reached through the static helpers and the nested goal
	 * classes.
	 */
	private BabyBeetleGoals() {
	}

	/**
	 * Radius passed to InvasionSystem.raidNear both when HideFromRaid decides whether to start and
	 * on its recheck every 20 ticks while it runs.
	 */
	static final double RAID_ALERT_RANGE = 56.0;

	/** Cosmetic crying: periodic particles at eye height and a chirp. */
	static void tears(DungBeetleEntity baby) {
		// Particles appear on every 12th value of field_6012 and the chirp on every 30th, so both
		// fire together on multiples of 60. Particles spawn only on a class_3218 level.
		if (baby.field_6012 % 12 == 0 && baby.method_37908() instanceof class_3218 ws) {
			ws.method_14199(class_2398.field_18306, baby.method_23317(),
					baby.method_23318() + baby.method_17682() * 0.9, baby.method_23321(), 2, 0.12, 0.05, 0.12, 0);
		}
		if (baby.field_6012 % 30 == 0) {
			baby.method_5783(ModSounds.BEETLE_CHIRP, 0.45F, 1.9F + baby.method_59922().method_43057() * 0.2F);
		}
	}

	/** Heads for a nest: a capped step toward it while more than 14 blocks
	 *  away, the nest's perimeter route once closer. When no path is running,
	 *  steers straight at the nest centre. */
	static void approachHouse(DungBeetleEntity baby, GrandBeetleNestBlockEntity nest, double speed, boolean repath) {
		class_243 c = nest.method_11016().method_46558();
		if (repath) {
			// Y is zeroed, so a height difference never affects the 14-block test below.
			class_243 diff =
					c.method_1020(baby.method_19538()).method_18805(1, 0, 1);
			// Compares squared length to avoid a square root. At 20 blocks away, 400 > 196, so a
			// capped stepToward is used. At 10 blocks away, 100 < 196, so the nest's perimeter
			// route is used.
			if (diff.method_1027() > 14.0 * 14.0) stepToward(baby, c, speed);
			else nest.navigateToPerimeter(baby, speed);
		}
		// Runs on every call, not only on repath ticks, so the baby keeps steering at the nest
		// centre, at its own height, whenever no path is active, including after both route
		// attempts failed.
		if (baby.method_5942().method_6357()) baby.method_5962().method_6239(c.field_1352, baby.method_23318(), c.field_1350, speed);
	}

	/** Paths to a spot on repath ticks; when no path is running, steers
	 *  straight at it. */
	private static void walk(DungBeetleEntity baby, class_243 to, double speed, boolean repath) {
		// A started path skips the direct steering. If the request fails, control falls through so
		// the baby still moves straight at the spot.
		if (repath && baby.method_5942().method_6337(to.field_1352, to.field_1351, to.field_1350, speed)) return;
		if (baby.method_5942().method_6357()) baby.method_5962().method_6239(to.field_1352, to.field_1351, to.field_1350, speed);
	}

	/**
	 * While isFleeingVillage holds, drives the baby toward fleeTarget using capped path steps or
	 * direct steering, and calls calmFlight once method_5649 at the baby's own height drops under
	 * 9.
	 */
	static final class FleeVillage extends class_1352 {
		private final DungBeetleEntity baby;
		/**
		 * Countdown to the next path request: set to 20 after each attempt and cut to at most 2
		 * when a followed path ends.
		 */
		private int repath;
		/**
		 * True when the previous tick left a path running; used to notice that path finishing.
		 */
		private boolean following;

		FleeVillage(DungBeetleEntity baby) {
			this.baby = baby;
			this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
		}

		public boolean method_38846() {
			return true;
		}

		public boolean method_6264() {
			return baby.isFleeingVillage() && baby.fleeTarget() != null;
		}

		public boolean method_6266() {
			// Mirrors the start condition, so the goal ends as soon as the flee flag clears or the
			// target becomes null.
			return this.method_6264();
		}

		public void method_6269() {
			this.repath = 0;
			this.following = false;
			baby.setMood(1);
		}

		public void method_6268() {
			class_243 target = baby.fleeTarget();
			if (target == null) return;
			BabyBeetleGoals.tears(baby);
			if (baby.method_5649(target.field_1352, baby.method_23318(), target.field_1350) < 9.0) {
				// Close to the flee target: calm down and stop.
				baby.calmFlight(40);
				baby.method_5942().method_6340();
				return;
			}
			// While path recovery is active this goal issues no movement at all, leaving control
			// to that recovery.
			if (baby.isPathRecoveryActive()) return;
			// A path that ran last tick but has now stopped pulls the countdown down to 2, so the
			// next request comes within two ticks instead of waiting out the rest of 20.
			if (this.following && baby.method_5942().method_6357()) this.repath = Math.min(this.repath, 2);
			// Requests happen only when method_24828 or method_5799 is true. Until then the
			// countdown keeps falling below zero, and the request fires on the first qualifying
			// tick.
			if (--this.repath <= 0 && (baby.method_24828() || baby.method_5799())) {
				this.repath = 20;
				if (!BabyBeetleGoals.stepToward(baby, target, 1.6)) {
					// Reached when stepToward commits to nothing. A null result from method_31528
					// leaves the baby to the direct steering below.
					class_243 fallback = class_5534.method_31528(baby, 12, 5, target);
					if (fallback != null) baby.method_5942().method_6337(fallback.field_1352, fallback.field_1351, fallback.field_1350, 1.6);
				}
			}
			// Recomputed after any request, so a path started this tick suppresses the direct
			// steering right away.
			this.following = !baby.method_5942().method_6357();
			if (!this.following) {
				baby.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, 1.6);
				// When field_5976 is set while grounded and oneBlockStep finds an empty collision
				// shape, method_5993().method_6233() is called.
				if (baby.field_5976 && baby.method_24828() && BabyBeetleGoals.oneBlockStep(baby, target)) baby.method_5993().method_6233();
			}
		}

		public void method_6270() {
			// Mood is reset only when the baby has stopped fleeing, so a baby that is still
			// fleeing keeps mood 1.
			if (!baby.isFleeingVillage()) baby.setMood(0);
		}
	}

	/** Tries a straight step toward the goal (up to 12 blocks), then turned
	 *  directions; commits to the first complete path, else the first
	 *  partial one. */
	static boolean stepToward(DungBeetleEntity baby, class_243 goal, double speed) {
		class_243 vec = goal.method_1020(baby.method_19538()).method_18805(1.0, 0.0, 1.0);
		// A goal closer than 0.01 horizontally (squared length under 1e-4) has no usable direction
		// to normalise, so nothing is attempted.
		if (vec.method_1027() < 1.0E-4) return false;
		// Straight reach is capped at 12: a goal 30 away gives 12, and one 5 away gives 5.
		double dist = Math.min(12.0, Math.sqrt(vec.method_1027()));
		class_243 initial = vec.method_1029();
		class_11 fallback = null;
		// Straight ahead is tried first, then 45 degrees each way, then 90. Because the first
		// complete path wins, straighter routes are preferred.
		for (int angle : new int[]{0, 45, -45, 90, -90}) {
			double radians = Math.toRadians(angle);
			double cos = Math.cos(radians);
			double sin = Math.sin(radians);
			// Rotates the unit direction in the X/Z plane by angle using the standard 2D rotation.
			class_243 dir = new class_243(
					initial.field_1352 * cos - initial.field_1350 * sin,
					0.0D,
					initial.field_1352 * sin + initial.field_1350 * cos
			);
			// Turned probes are capped at 7. With dist 12, the straight probe reaches 12 and the
			// side probes 7. With dist 5, all probes reach 5.
			class_243 target = baby.method_19538().method_1019(dir.method_1021(angle == 0 ? dist : Math.min(dist, 7.0)));
			// Probes at the baby's own Y, not the goal's.
			class_11 path = baby.method_5942().method_6352(target.field_1352, baby.method_23318(), target.field_1350, 1);
			if (path == null) continue;
			// A path with method_21655 true is committed at once. Otherwise the first non-null
			// path is kept as the fallback.
			if (path.method_21655()) return baby.method_5942().method_6334(path, speed);
			if (fallback == null) fallback = path;
		}
		// False when every probe gave null or method_6334 rejected the fallback.
		return fallback != null && baby.method_5942().method_6334(fallback, speed);
	}

	static boolean oneBlockStep(DungBeetleEntity baby, class_243 goal) {
		class_243 d = goal.method_1020(baby.method_19538()).method_18805(1.0, 0.0, 1.0);
		if (d.method_1027() < 1.0E-4) return false;
		class_243 dir = d.method_1029();
		class_2338 front = class_2338.method_49638(
				baby.method_19538().method_1019(dir.method_1021(baby.method_17681() / 2.0F + 0.3)));
		class_1937 level = baby.method_37908();
		// Returns whether the position given by method_10084 of that block has a collision shape
		// with method_1110 true.
		return level.method_8320(front.method_10084()).method_26220(level, front.method_10084()).method_1110();
	}

	/** Babies near a raid run to a nest, or away from the nearest invader
	 *  when no nest has room. */
	static final class HideFromRaid extends class_1352 {
		private final DungBeetleEntity baby;
		/**
		 * Countdown limiting raid lookups in method_6264 to one every 10 calls. It starts at 0, so
		 * the first call checks immediately.
		 */
		private int check;
		/**
		 * Refuge is re-chosen every 40 ticks, so a nest that fills up or becomes available is
		 * noticed.
		 */
		private int repick;
		private int repath;
		/**
		 * Holds a GrandBeetleNestBlockEntity, a BeetleNestBlockEntity or null; method_6268
		 * branches on the runtime type.
		 */
		private Object refuge;

		HideFromRaid(DungBeetleEntity baby) {
			this.baby = baby;
			this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
		}

		public boolean method_38846() {
			return true;
		}

		public boolean method_6264() {
			if (!baby.method_6109() || baby.isFleeingVillage() || baby.method_5765()) return false;
			if (baby.method_37908().field_9236) return false;
			if (--this.check > 0) return false;
			this.check = 10;
			return InvasionSystem.raidNear(baby.method_37908(), baby.method_24515(), RAID_ALERT_RANGE);
		}

		public boolean method_6266() {
			if (!baby.method_6109() || baby.method_31481() || baby.isFleeingVillage()) return false;
			// Re-check the raid once every 20 ticks.
			return baby.field_6012 % 20 != 0
					|| InvasionSystem.raidNear(baby.method_37908(), baby.method_24515(), RAID_ALERT_RANGE);
		}

		public void method_6269() {
			baby.setMood(1);
			// With playmate cleared, a partner's Play goal fails its TAG check, because
			// baby.playmate no longer points back.
			baby.playmate = null;
			this.repath = 0;
			// Zero makes the first tick pick a refuge immediately.
			this.repick = 0;
		}

		public void method_6268() {
			BabyBeetleGoals.tears(baby);
			if (--this.repick <= 0) {
				this.repick = 40;
				this.refuge = pickRefuge();
			}
			// go is true one tick in ten and gates the path requests in every branch.
			boolean go = --this.repath <= 0;
			if (go) this.repath = 10;
			// A grand nest needs method_11015 false and isComplete. tryEnterBaby is attempted on
			// every tick, not only on go ticks.
			if (this.refuge instanceof GrandBeetleNestBlockEntity nest && !nest.method_11015() && nest.isComplete()) {
				BabyBeetleGoals.approachHouse(baby, nest, 1.5, go);
				nest.tryEnterBaby(baby);
			} else if (this.refuge instanceof BeetleNestBlockEntity hut && !hut.method_11015()) {
				class_2338 at = hut.method_11016();
				BabyBeetleGoals.walk(baby, at.method_46558(), 1.5, go);
				// Entry into a hut is tried only when method_5707 to its centre is under 4.
				if (baby.method_5707(at.method_46558()) < 4.0) hut.tryEnter(baby);
			} else {
				// No refuge: run from the nearest invader.
				if (go && baby.method_37908() instanceof class_3218 ws) {
					// Candidates are FetidSlimeEntity instances in the box grown by 24 that
					// InvasionSystem.participant accepts; the one with the smallest method_5858 is
					// chosen.
					var threat = ws.method_8390(FetidSlimeEntity.class, baby.method_5829().method_1014(24.0),
							InvasionSystem::participant).stream()
							.min(Comparator.comparingDouble(baby::method_5858))
							.orElse(null);
					if (threat != null) {
						class_243 away = class_5534.method_31534(
								baby, 10, 4, threat.method_19538());
						if (away != null) baby.method_5942().method_6337(away.field_1352, away.field_1351, away.field_1350, 1.5);
					}
					// Overrides the 10 set above, so flight requests come every 30 ticks whether
					// or not a threat was found.
					this.repath = 30;
				}
			}
		}

		public void method_6270() {
			this.refuge = null;
			if (!baby.isFleeingVillage()) baby.setMood(0);
		}

		private Object pickRefuge() {
			class_1937 level = baby.method_37908();
			// Grand nests are searched first (48, 12) and accepted below 30 occupants. Huts (24,
			// 6) are accepted below 6 occupants only if no grand nest qualifies. The first
			// qualifying entry in BlockEntityScan.near's order wins.
			for (GrandBeetleNestBlockEntity nest : BlockEntityScan.near(
					level, baby.method_24515(), 48, 12, GrandBeetleNestBlockEntity.class)) {
				if (nest.isComplete() && nest.getOccupantCount() < 30) return nest;
			}
			for (BeetleNestBlockEntity hut : BlockEntityScan.near(
					level, baby.method_24515(), 24, 6, BeetleNestBlockEntity.class)) {
				if (hut.isComplete() && hut.getOccupantCount() < 6) return hut;
			}
			return null;
		}
	}

	/**
	 * Wraps class_1338 for class_1588 with 7.0F, 1.25 and 1.55. It applies only to babies that are
	 * not fleeing a village, and it holds mood 1 while running.
	 */
	static final class AvoidMonsters extends class_1338<class_1588> {
		private final DungBeetleEntity baby;

		AvoidMonsters(DungBeetleEntity baby) {
			super(baby, class_1588.class, 7.0F, 1.25, 1.55);
			this.baby = baby;
		}

		@Override
		public boolean method_6264() {
			return baby.method_6109() && !baby.isFleeingVillage() && super.method_6264();
		}

		@Override
		public void method_6269() {
			super.method_6269();
			baby.setMood(1);
		}

		@Override
		public void method_6270() {
			super.method_6270();
			if (!baby.isFleeingVillage()) baby.setMood(0);
		}
	}

	/** Daytime play: hopping on a bouncy block, tag with another baby, or
	 *  circling around the starting spot. */
	static final class Play extends class_1352 {
		/**
		 * Constant order matters: method_6264 cycles through values() starting from a random
		 * index.
		 */
		enum Kind { BOUNCE, TAG, BALL }

		private final DungBeetleEntity baby;
		private Kind kind;
		private class_2338 spot;
		/**
		 * Ticks since start; each kind ends at its own limit of 240, 320 or 160.
		 */
		private int ticks;
		private int hops;
		private int repath;
		/**
		 * Once this countdown reaches zero during daytime (method_8530), it is reset to 60 to 139,
		 * and only one call in three then tries a game.
		 */
		private int cooldown;
		private class_243 center;
		/**
		 * Position on BALL's circle, advanced 0.9 radians every 20 ticks.
		 */
		private double angle;

		Play(DungBeetleEntity baby) {
			this.baby = baby;
			this.method_6265(EnumSet.of(
					class_1352.class_4134.field_18405,
					class_1352.class_4134.field_18406,
					class_1352.class_4134.field_18407));
		}

		public boolean method_38846() {
			return true;
		}

		public boolean method_6264() {
			if (!baby.method_6109() || baby.isFleeingVillage() || baby.isScared()
					|| baby.method_5765() || baby.method_37908().field_9236) return false;
			// Already paired up by another baby: play tag.
			if (baby.playmate != null && baby.playmate.playmate == baby && baby.playmate.method_5805()) {
				this.kind = Kind.TAG;
				return true;
			}
			// The pairing branch above skips this cooldown and the daytime test, so a paired baby
			// starts tag immediately.
			if (--this.cooldown > 0 || !baby.method_37908().method_8530()) return false;
			this.cooldown = 60 + baby.method_59922().method_43048(80);
			if (baby.method_59922().method_43048(3) != 0) return false;
			// Roll 1 tries TAG, BALL, BOUNCE; roll 2 tries BALL, BOUNCE, TAG. BALL is accepted
			// unconditionally, so a game is picked within three tries.
			int roll = baby.method_59922().method_43048(3);
			for (int i = 0; i < 3; i++) {
				Kind candidate = Kind.values()[(roll + i) % 3];
				// spot is assigned even when findBouncySpot returns null.
				if (candidate == Kind.BOUNCE && (this.spot = baby.findBouncySpot()) != null) {
					this.kind = candidate;
					return true;
				}
				if (candidate == Kind.TAG) {
					DungBeetleEntity partner = findPlaymate();
					if (partner != null) {
						// Pairing is mutual and the starter is "it". The partner's own Play goal
						// then takes the pairing branch and starts TAG, or switches to it if running.
						baby.playmate = partner;
						partner.playmate = baby;
						baby.tagIt = true;
						partner.tagIt = false;
						this.kind = candidate;
						return true;
					}
				}
				if (candidate == Kind.BALL) {
					this.kind = candidate;
					return true;
				}
			}
			return false;
		}

		public void method_6269() {
			this.repath = 0;
			this.hops = 0;
			this.ticks = 0;
			// center is captured for every kind but is used only by tickBall.
			this.center = baby.method_19538();
			this.angle = baby.method_59922().method_43058() * Math.PI * 2;
			// Mood 2 marks ball play; method_6270 and the TAG switch reset mood only while
			// isPlayingBall holds.
			if (kind == Kind.BALL) baby.setMood(2);
		}

		public boolean method_6266() {
			if (!baby.method_6109() || baby.isScared() || baby.isFleeingVillage() || kind == null) return false;
			return switch (kind) {
				case BOUNCE -> this.ticks < 240 && this.hops < 8 && this.spot != null
						&& DungBeetleEntity.isBouncy(baby.method_37908().method_8320(this.spot));
				// TAG ends after 320 ticks, when the partner dies or unpairs, or once method_5858
				// reaches 16*16.
				case TAG -> this.ticks < 320 && baby.playmate != null && baby.playmate.method_5805()
						&& baby.playmate.playmate == baby && baby.method_5858(baby.playmate) < 16.0 * 16.0;
				case BALL -> this.ticks < 160;
			};
		}

		public void method_6268() {
			// A pairing made by another baby while this goal runs BOUNCE or BALL switches it to
			// TAG and restarts the counters through method_6269.
			if (kind != Kind.TAG && baby.playmate != null && baby.playmate.playmate == baby) {
				if (baby.isPlayingBall()) baby.setMood(0);
				this.kind = Kind.TAG;
				method_6269();
			}
			this.ticks++;
			switch (kind) {
				case BOUNCE -> tickBounce();
				case TAG -> tickTag();
				case BALL -> tickBall();
			}
		}

		private void tickBounce() {
			class_243 top = class_243.method_24955(this.spot.method_10084());
			// Counts as standing when either the baby's block position or the block 0.3 below its
			// feet equals spot.
			boolean standing = baby.method_24515().equals(this.spot)
					|| class_2338.method_49637(baby.method_23317(), baby.method_23318() - 0.3,
					baby.method_23321()).equals(this.spot);
			if (!standing) {
				// Farther than 1.5 horizontally, the path is re-requested every 20 ticks. Within
				// that range the path is dropped and the baby steers directly, hopping every 10
				// ticks to get on.
				if (baby.method_5649(top.field_1352, baby.method_23318(), top.field_1350) > 1.5 * 1.5) {
					if (--this.repath <= 0) {
						this.repath = 20;
						baby.method_5942().method_6337(top.field_1352, top.field_1351, top.field_1350, 1.0);
					}
				} else {
					baby.method_5942().method_6340();
					baby.method_5962().method_6239(top.field_1352, top.field_1351, top.field_1350, 0.8);
					if (baby.method_24828() && this.ticks % 10 == 0) baby.method_5993().method_6233();
				}
				return;
			}
			baby.method_5942().method_6340();
			if (baby.method_24828() && this.ticks % 3 == 0 && baby.method_37908() instanceof class_3218 ws) {
				// Every third grounded tick: keeps 20% of horizontal velocity, adds 10% of the
				// offset to the cell centre and sets vertical speed to 0.5. For example, 0.4
				// off-centre in X adds 0.04.
				baby.method_18800(baby.method_18798().field_1352 * 0.2 + (top.field_1352 - baby.method_23317()) * 0.1,
						0.5,
						baby.method_18798().field_1350 * 0.2 + (top.field_1350 - baby.method_23321()) * 0.1);
				baby.field_6037 = true;
				// Event 105 is sent on even hop counts only; reaching 8 hops ends BOUNCE through
				// method_6266.
				if (++this.hops % 2 == 0) ws.method_8421(baby, (byte) 105);
				baby.method_5783(ModSounds.BEETLE_CHIRP, 0.35F, 1.8F + baby.method_59922().method_43057() * 0.3F);
			}
		}

		private void tickTag() {
			DungBeetleEntity partner = baby.playmate;
			if (partner == null || baby.tagFreeze > 0) {
				// No partner or frozen after being tagged: stand still.
				baby.method_5942().method_6340();
				return;
			}
			if (baby.tagIt) {
				baby.method_5988().method_6226(partner, 30.0F, 30.0F);
				// The chaser re-paths to the partner every 5 ticks at 1.3.
				if (--this.repath <= 0) {
					this.repath = 5;
					baby.method_5942().method_6335(partner, 1.3);
				}
				// Tagging requires method_5858 under 1.3 and an unfrozen partner. The newly tagged
				// partner gets tagFreeze 20, and its tickTag stands still while that value is
				// above 0.
				if (baby.method_5858(partner) < 1.3 && partner.tagFreeze <= 0
						&& baby.method_37908() instanceof class_3218 ws) {
					// Tag: the partner becomes "it" and freezes briefly.
					baby.tagIt = false;
					partner.tagIt = true;
					partner.tagFreeze = 20;
					ws.method_8421(partner, (byte) 105);
					baby.method_5783(ModSounds.BEETLE_CHIRP, 0.45F, 2.0F);
					if (baby.method_24828()) baby.method_5993().method_6233();
					// Zero makes this baby, now the runner, flee on its next tick instead of
					// waiting out a countdown.
					this.repath = 0;
				}
			} else if (--this.repath <= 0) {
				this.repath = 15;
				class_243 away = class_5534.method_31534(
						baby, 6, 3, partner.method_19538());
				if (away != null) baby.method_5942().method_6337(away.field_1352, away.field_1351, away.field_1350, 1.3);
			}
		}

		private void tickBall() {
			if (--this.repath > 0) return;
			this.repath = 20;
			// At 0.9 radians per step, a lap of the 2.5-radius circle takes about 7 steps (2π/0.9
			// ≈ 6.98), roughly 140 ticks, which fits inside BALL's 160-tick limit.
			this.angle += 0.9;
			class_243 circle = this.center.method_1031(
					Math.cos(this.angle) * 2.5, 0.0, Math.sin(this.angle) * 2.5);
			// A null result skips this step; the next attempt comes 20 ticks later.
			class_2338 ground = class_5534.method_31533(
					baby, class_2338.method_49638(circle));
			if (ground != null) baby.method_5942().method_6337(ground.method_10263() + 0.5, ground.method_10264(),
					ground.method_10260() + 0.5, 0.8);
		}

		public void method_6270() {
			// Unpairs the partner only when it still points back, so a partner that has already
			// re-paired is left alone.
			if (this.kind == Kind.TAG && baby.playmate != null && baby.playmate.playmate == baby) {
				baby.playmate.playmate = null;
			}
			baby.playmate = null;
			baby.tagIt = false;
			if (baby.isPlayingBall()) baby.setMood(0);
			baby.method_5942().method_6340();
			this.spot = null;
			this.kind = null;
		}

		private DungBeetleEntity findPlaymate() {
			// Returns the nearest living baby in the box grown by 10, 3, 10 that is unpaired, not
			// scared and not fleeing.
			return baby.method_37908().method_8390(DungBeetleEntity.class,
					baby.method_5829().method_1009(10, 3, 10),
					other -> other != baby && other.method_6109() && other.method_5805()
							&& other.playmate == null && !other.isScared() && !other.isFleeingVillage())
					.stream().min(Comparator.comparingDouble(baby::method_5858)).orElse(null);
		}
	}

	static final class FollowParents extends class_1352 {
		private final DungBeetleEntity baby;
		private DungBeetleEntity parent;
		/**
		 * Either the parent or the sibling closest to this baby that is nearer the parent, so
		 * siblings trail one another in a line.
		 */
		private DungBeetleEntity leader;
		private int check;
		private int repath;
		/**
		 * Set when the parent was seen with method_5858 above 100. It makes method_6270 play
		 * reunion effects when the goal ends within 4*4 of the parent.
		 */
		private boolean apart;

		FollowParents(DungBeetleEntity baby) {
			this.baby = baby;
			this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
		}

		public boolean method_38846() {
			return true;
		}

		public boolean method_6264() {
			if (!baby.method_6109() || baby.isFleeingVillage() || baby.getParents().isEmpty() || baby.method_37908().field_9236) return false;
			if (--this.check > 0) return false;
			this.check = 10;
			this.parent = nearestParent();
			if (this.parent == null) {
				this.leader = null;
				// No parent in range: walk alone to the parent's last known
				// nest if a parent was seen within the last 400 ticks.
				return baby.lastParentNest != null && baby.field_6012 - baby.lastParentSeenAge < 400;
			}
			// Every sighting refreshes the remembered nest and its timestamp.
			baby.lastParentNest = this.parent.getNestPos();
			baby.lastParentSeenAge = baby.field_6012;
			if (baby.method_5858(this.parent) > 100.0) this.apart = true;
			this.leader = lineLeader(this.parent);
			// Starts when method_5858 to the leader exceeds followDistance: 12 for the parent
			// itself, 4 for a sibling.
			return baby.method_5858(this.leader) > followDistance();
		}

		public boolean method_6266() {
			if (!baby.method_6109() || baby.isFleeingVillage()) return false;
			// Starting allows sightings up to 400 ticks old and continuing up to 600, so a walk
			// that starts late still gets at least 200 ticks.
			if (this.parent == null) {
				// Heading for the last known nest: give up 600 ticks after a
				// parent was last seen.
				return baby.lastParentNest != null && baby.field_6012 - baby.lastParentSeenAge < 600;
			}
			if (!this.parent.method_5805() || this.parent.method_31481()) {
				// The parent is gone: forget it and walk to the nest alone.
				this.leader = null;
				this.parent = null;
				// After the parent vanishes the goal continues only if a nest is remembered; the
				// 600-tick limit applies again on the next call.
				return baby.lastParentNest != null;
			}
			// Continues until within 0.6 of followDistance (7.2 or 2.4), which keeps the goal from
			// flipping at the start threshold. It also ends once the parent reaches 48*48.
			return this.leader != null && this.leader.method_5805() && !this.leader.method_31481()
					&& baby.method_5858(this.leader) > followDistance() * 0.6
					&& baby.method_5858(this.parent) < 48.0 * 48.0;
		}

		public void method_6269() {
			this.repath = 0;
		}

		public void method_6268() {
			boolean recalc = --this.repath <= 0;
			if (recalc) this.repath = 10;
			if (this.parent == null || this.leader == null) {
				// No one to follow: head for the last known nest.
				class_2338 home = baby.lastParentNest;
				// Clearing the memory here makes the next method_6266 call end the goal.
				if (home == null || !baby.method_37908().method_22340(home)) {
					baby.lastParentNest = null;
					return;
				}
				class_2586 tile = baby.method_37908().method_8321(home);
				if (tile instanceof GrandBeetleNestBlockEntity nest) {
					BabyBeetleGoals.approachHouse(baby, nest, 1.2, recalc);
					if (nest.tryEnterBaby(baby)) baby.lastParentNest = null;
				} else if (tile instanceof BeetleNestBlockEntity hut) {
					BabyBeetleGoals.walk(baby, home.method_46558(), 1.2, recalc);
					if (baby.method_5707(home.method_46558()) < 4.0 && hut.tryEnter(baby)) baby.lastParentNest = null;
				} else {
					// Any other block entity, or none, also clears the memory.
					baby.lastParentNest = null;
				}
				return;
			}
			baby.method_5988().method_6226(this.leader, 30.0F, 30.0F);
			// Speeds up to 1.35 when method_5858 to the leader exceeds 64; otherwise moves at 1.1.
			if (recalc) baby.method_5942().method_6335(this.leader, baby.method_5858(this.leader) > 64.0 ? 1.35 : 1.1);
		}

		public void method_6270() {
			// Reunion effects play only if the parent was far apart earlier and is now within 4*4;
			// apart is then cleared.
			if (this.parent != null && this.apart && this.parent.method_5805() && baby.method_5858(this.parent) < 4.0 * 4.0 && baby.method_37908() instanceof class_3218 ws) {
				ws.method_8421(baby, (byte) 106);
				ws.method_14199(class_2398.field_11201, baby.method_23317(), baby.method_23318() + baby.method_17682() + 0.2, baby.method_23321(), 1, 0.1, 0.1, 0.1, 0.0);
				baby.method_5783(ModSounds.BEETLE_CHIRP, 0.4F, 1.7F);
				this.apart = false;
			}
			baby.method_5942().method_6340();
			this.leader = null;
			this.parent = null;
		}

		private double followDistance() {
			return this.leader == this.parent ? 12.0 : 4.0;
		}

		private DungBeetleEntity nearestParent() {
			if (!(baby.method_37908() instanceof class_3218 ws)) return null;
			DungBeetleEntity closest = null;
			for (UUID id : baby.getParents()) {
				class_1297 entity = ws.method_14190(id);
				// Keeps the closest living parent under 48*48. UUIDs that method_14190 does not
				// resolve to a DungBeetleEntity are skipped.
				if (entity instanceof DungBeetleEntity beetle && beetle.method_5805() && !beetle.method_31481() && baby.method_5858(beetle) < 48.0 * 48.0 && (closest == null || baby.method_5858(beetle) < baby.method_5858(closest))) {
					closest = beetle;
				}
			}
			return closest;
		}

		/**
		 * Among siblings of the parent within 16, 4, 16 of it that are nearer to the parent than
		 * this baby, follows the one closest to this baby. For example, siblings 3 and 7 from a
		 * parent that is 10 away both qualify, and the nearer one to this baby is followed. With
		 * none, the parent is followed.
		 */
		private DungBeetleEntity lineLeader(DungBeetleEntity parent) {
			double parentDistance = baby.method_5858(parent);
			return baby.method_37908().method_8390(DungBeetleEntity.class, parent.method_5829().method_1009(16.0, 4.0, 16.0),
							sibling -> sibling != baby && sibling.method_6109() && sibling.method_5805() && sibling.isChildOf(parent.method_5667())
									&& sibling.method_5858(parent) < parentDistance).stream()
					.min(Comparator.comparingDouble(baby::method_5858))
					.orElse(parent);
		}
	}
}
