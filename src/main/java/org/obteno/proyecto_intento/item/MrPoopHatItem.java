/*
 * An item worn in the slot that method_7685 reports. It can also be placed as the
 * ModBlocks.MR_POOP_HAT_TROPHY block, and while it is worn it periodically plays a sound and a
 * particle puff. Plain use hands off to method_48576 with this item. Use on a block while sneaking
 * places the trophy and gives its block entity a hat taken from the held stack. The per-tick
 * inventory callback decides each tick, from the player's counter and UUID, whether the worn
 * effect fires, so nothing is stored between ticks.
 */
package org.obteno.proyecto_intento.item;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_5151;
import net.minecraft.class_5712;
import net.minecraft.class_6880;

import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.block.MrPoopHatTrophyBlockEntity;
import org.obteno.proyecto_intento.entity.ModSounds;
import org.joml.Vector3f;

public final class MrPoopHatItem extends class_1792 implements class_5151 {
	/**
	 * Length of one effect window in ticks of player.field_6012: 20 * 60 = 1200. Exactly one tick
	 * in each window fires the effect.
	 */
	public static final int FART_WINDOW = 20 * 60;

	/**
	 * Built once from a Vector3f and a 1.2F scale, and reused for every puff this class spawns.
	 */
	private static final class_2390 PUFF = new class_2390(new Vector3f(0.45F, 0.3F, 0.12F), 1.2F);

	public MrPoopHatItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1304 method_7685() {
			return class_1304.field_6169;
	}

	@Override
	public class_6880<class_3414> method_31570() {
			return class_3417.field_14581;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user,
			class_1268 hand) {
		return method_48576(this, world, user, hand);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1657 player = context.method_8036();
		// Only a player for whom method_5715() is true places the trophy. A missing player or any
		// other case returns field_5811, so normal handling continues.
		if (player == null || !player.method_5715()) {
			return class_1269.field_5811;
		}
		class_1937 world = context.method_8045();
		// Wrapping the use context gives the target position and the input from which the trophy
		// block builds its state.
		class_1750 placement = new class_1750(context);
		class_2338 pos = placement.method_8037();
		class_2680 state = ModBlocks.MR_POOP_HAT_TROPHY.method_9605(placement);

		// Short-circuits left to right over the placement context, a non-null state, the player,
		// the world's check for player at pos, the state at pos, and a collision check with
		// player. The first false returns field_5814 before anything changes.
		if (!placement.method_7716() || state == null || !player.method_7294() || !world.method_8505(player, pos) || !state.method_26184(world, pos) || !world.method_8628(state, pos, class_3726.method_16195(player))) {
			return class_1269.field_5814;
		}
		// The block, stored hat, sound, event and stack decrement happen only when field_9236 is
		// false. Both sides still return the success result from method_29236.
		if (!world.field_9236) {
			world.method_8652(pos, state, class_2248.field_31036);
			if (world.method_8321(pos) instanceof MrPoopHatTrophyBlockEntity trophy) {
				// Runs before method_57008 shrinks the same stack, so the hat is taken from the
				// stack as it was at use time.
				trophy.setHat(context.method_8041().method_46651(1));
			}
			world.method_8396(null, pos, class_3417.field_15226, class_3419.field_15245, 1.0F, 0.8F);
			world.method_33596(player, class_5712.field_28164, pos);
			context.method_8041().method_57008(1, player);
		}
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity,
			int slot, boolean selected) {
		// Fires only in a server world, for a player with method_7325() false. The stack in the
		// field_6169 slot must be this exact stack, by reference, so a hat that is only carried
		// does nothing.
		if (!(world instanceof class_3218 server)
				|| !(entity instanceof class_1657 player)
				|| player.method_7325()
				|| player.method_6118(class_1304.field_6169) != stack)
			return;
		// One fart per window, at a tick derived from the player's UUID and the window index.
		long window = player.field_6012 / FART_WINDOW;
		// Objects.hash can be negative, so floorMod keeps the moment in 0..1199. Each window draws
		// a new moment, so the gap between two effects ranges from 1 to 2399 ticks.
		int moment = Math.floorMod(
				Objects.hash(player.method_5667(), window), FART_WINDOW);
		// Example: field_6012 = 2500 gives window 2 and offset 100. The effect fires only if that
		// window's moment is 100.
		if (player.field_6012 % FART_WINDOW != moment)
			return;
		// Volume 0.7. Pitch is 0.8 plus a random 0 to 0.5, so from 0.8 up to 1.3.
		server.method_43128(null, player.method_23317(), player.method_23318(),
				player.method_23321(), ModSounds.FART, class_3419.field_15248, 0.7F,
				0.8F + server.field_9229.method_43057() * 0.5F);
		// The player's position, moved by the method_5720 vector scaled by -0.35 in x and z with y
		// dropped, then raised by 0.75.
		class_243 behind = player.method_19538().method_1019(
				player.method_5720().method_18805(-0.35, 0, -0.35)).method_1031(0,
						0.75, 0);
		// Seven particles spread by 0.15, 0.1 and 0.15 around that point, with speed 0.01.
		server.method_14199(PUFF, behind.field_1352, behind.field_1351,
				behind.field_1350, 7, 0.15, 0.1, 0.15, 0.01);
	}
}
