/*
 * A class_1829 item built from a PlungerMaterial. On a hit it applies onHitEffect, but only when
 * the target's world has field_9236 false, then defers to the parent. ToxicPlungerItem overrides
 * that effect. Use on a block goes through the static unclog, which takes world, position, player
 * and hand explicitly rather than a use context.
 */
package org.obteno.proyecto_intento.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.block.ToiletBlock;

public class PlungerItem extends class_1829 {
	public PlungerItem(PlungerMaterial material, class_1792.class_1793 settings) {
		super(material, settings);
	}

	/**
	 * Calls method_6005 with strength 0.9, using the sine and the negated cosine of the attacker's
	 * method_36454 angle (first multiplied by field_29847) as the two direction parts. It then
	 * sets target.field_6037.
	 */
	protected void onHitEffect(class_1309 target, class_1309 attacker) {
		target.method_6005(0.9,
				class_3532.method_15374(attacker.method_36454()
						* class_3532.field_29847),
				-class_3532.method_15362(attacker.method_36454()
						* class_3532.field_29847));
		target.field_6037 = true;
	}

	@Override
	public boolean method_7873(class_1799 stack, class_1309 target,
			class_1309 attacker) {
		if (!target.method_37908().field_9236)
			onHitEffect(target, attacker);
		return super.method_7873(stack, target, attacker);
	}

	/**
	 * Removes the clog from an inodoro. Returns true when a plunge happened (so
	 * the item use is consumed).
	 */
	public static boolean unclog(class_1937 world, class_2338 pos,
			class_1657 player, class_1268 hand) {
		class_2680 state = world.method_8320(pos);
		// Only a CLOGGED INODORO qualifies, and only when the player passes method_7294 and may
		// modify pos. Otherwise the method returns false and the caller's use falls through.
		if (!state.method_27852(ModBlocks.INODORO)
				|| !state.method_11654(ToiletBlock.CLOGGED)
				|| !player.method_7294() || !world.method_8505(player, pos))
			return false;
		if (!world.field_9236) {
			// Clears only CLOGGED and keeps every other property. The item in the used hand then
			// takes 1 damage against the slot that matches that hand.
			world.method_8652(pos, state.method_11657(ToiletBlock.CLOGGED, false),
					class_2248.field_31036);
			player.method_5998(hand).method_7970(1, player,
					hand == class_1268.field_5808 ? class_1304.field_6173
							: class_1304.field_6171);
			world.method_8396(null, pos, class_3417.field_15194,
					class_3419.field_15245, 0.6F, 0.8F);
		}
		// Returns true on both sides once the checks pass, so both report the same outcome.
		return true;
	}

	@Override
	public class_1269 method_7884(class_1838 c) {
		// A null player never reaches unclog, which needs one for its checks and for the item
		// damage.
		return c.method_8036() != null && unclog(c.method_8045(),
				c.method_8037(), c.method_8036(), c.method_20287())
						? class_1269.method_29236(c.method_8045().field_9236)
						: class_1269.field_5811;
	}
}
