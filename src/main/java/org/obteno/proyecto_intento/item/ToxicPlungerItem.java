/*
 * A plunger fixed to PlungerMaterial.TOXIC. Its hit effect replaces the knockback with a
 * class_1294.field_5909 effect lasting 60 ticks at amplifier 3, credited to the attacker.
 */
package org.obteno.proyecto_intento.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;

public final class ToxicPlungerItem extends PlungerItem {
	public ToxicPlungerItem(class_1792.class_1793 settings) {
		super(PlungerMaterial.TOXIC, settings);
	}

	@Override
	protected void onHitEffect(class_1309 target, class_1309 attacker) {
		target.method_37222(new class_1293(class_1294.field_5909, 60, 3),
				attacker);
	}
}
