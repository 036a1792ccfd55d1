package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.obteno.proyecto_intento.item.ModItems;

/** A thrown biomass ball: it hits as a snowball does, harmless but knocking back. */
public class BiomassBallEntity extends SplatProjectileEntity {
    public BiomassBallEntity(class_1299<? extends BiomassBallEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The thrower is recorded as owner and is named as the source of the hit.
     */
    public BiomassBallEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.BIOMASS_BALL, owner, world);
    }

    /**
     * The item the ball is drawn as.
     */
    @Override
    protected class_1792 method_16942() {
        return ModItems.BIOMASS_BALL;
    }

    /**
     * A zero-damage hit still counts as a hit, so the knockback applies.
     */
    @Override
    protected void method_7454(class_3966 hit) {
        // No damage; the thrown hit itself knocks the target back.
        hit.method_17782().method_5643(this.method_48923().method_48811(this, this.method_24921()), 0.0F);
    }
}
