/*
 * Adds fly ambience around smelly things on each client tick. Every 12 ticks it spawns fly
 * particles above up to 12 smelly living entities within 16 blocks of the player. When a countdown
 * runs out, it plays a faint buzz at the first source it finds. Both counters are static and reset
 * whenever the world or the player is absent.
 */
package org.obteno.proyecto_intento.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_638;

import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.entity.ModParticles;
import org.obteno.proyecto_intento.entity.ModSounds;
import org.obteno.proyecto_intento.entity.SmellSystem;

@Environment(EnvType.CLIENT)
public final class SmellAmbience {
	/**
	 * Counts ticks that run with a world loaded; only its value modulo 12 is used.
	 */
	private static int ticks;
	/**
	 * Ticks left before the next buzz attempt; the starting value of 200 delays the first attempt
	 * by 200 ticks after joining a world.
	 */
	private static int buzzCooldown = 200;

	public static void initialize() {
		ClientTickEvents.END_CLIENT_TICK.register(SmellAmbience::tick);
	}

	private static void tick(class_310 client) {
		class_638 level = client.field_1687;
		class_1657 player = client.field_1724;
		if (level == null || player == null) {
			ticks = 0;
			buzzCooldown = 200;
			return;
		}
		if (client.method_1493()) return;
		ticks++;
		if (ticks % 12 == 0) {
			int checked = 0;
			for (class_1309 entity : level.method_8390(
					class_1309.class,
					player.method_5829().method_1014(16.0D),
					SmellSystem::isSmelly
			)) {
				// The pre-increment makes the 13th match break the loop, so each pulse spawns at
				// most 12 particles.
				if (++checked > 12) break;
				level.method_8406(
						ModParticles.FLY,
						entity.method_23317(),
						entity.method_23323(0.65D),
						entity.method_23321(),
						entity.method_5628(),
						1.0D,
						0.0D
				);
			}
		}
		if (--buzzCooldown > 0) return;

		// Buzz source: the smelly player first, then a nearby smelly entity, then an exposed wet popo block
		class_243 source = null;
		if (SmellSystem.isSmelly(player)) {
			source = player.method_19538();
		}
		if (source == null) {
			for (class_1309 entity : level.method_8390(
					class_1309.class,
					player.method_5829().method_1014(5.0D),
					SmellSystem::isSmelly
			)) {
				source = entity.method_19538();
				break;
			}
		}
		if (source == null) {
			class_2338 around = player.method_24515();
			// Scans a 9x5x9 box centred on the player's block, which is at most 405 positions.
			for (class_2338 pos : class_2338.method_10097(around.method_10069(-4, -2, -4), around.method_10069(4, 2, 4))) {
				if (level.method_8320(pos).method_27852(ModBlocks.WET_POPO) && level.method_8320(pos.method_10084()).method_26215()) {
					source = pos.method_46558();
					break;
				}
			}
		}

		if (source != null) {
			// The pitch ranges from 1.55 to 1.75.
			level.method_8486(
					source.field_1352,
					source.field_1351,
					source.field_1350,
					ModSounds.FLIES,
					class_3419.field_15256,
					0.10F,
					1.55F + level.field_9229.method_43057() * 0.2F,
					false
			);
			// After a buzz, the next one waits 240 to 440 ticks; with no source, the else branch
			// retries after only 60.
			buzzCooldown = 240 + level.field_9229.method_43048(201);
		} else {
			buzzCooldown = 60;
		}
	}

	private SmellAmbience() {
	}
}
