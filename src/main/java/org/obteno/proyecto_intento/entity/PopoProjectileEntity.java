package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.obteno.proyecto_intento.item.ModItems;

/** Thrown popo: whatever living thing it hits becomes Stinky; it breaks on any hit. */
public class PopoProjectileEntity extends SplatProjectileEntity {
    public PopoProjectileEntity(class_1299<? extends PopoProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    public PopoProjectileEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.POPO_PROJECTILE, owner, world);
    }

    /**
     * This item is drawn in flight and broken into the splat's particles.
     */
    @Override
    protected class_1792 method_16942() {
        return ModItems.POPO;
    }

    /**
     * Only entity hits reach here. Bursting and removal belong to SplatProjectileEntity, so blocks
     * and non-living targets just break it. The thrower is credited as the effect's source.
     */
    @Override
    protected void method_7454(class_3966 hit) {
        if (hit.method_17782() instanceof class_1309 living) {
            // Ten seconds of smell, long enough for the mobs around to notice.
            living.method_37222(new class_1293(ModEffects.STINKY, 200), this.method_24921());
        }
    }
}
