package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2945;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import org.obteno.proyecto_intento.item.ModItems;

/** Thrown popo: whatever living thing it hits becomes Stinky; it breaks on any hit. */
public class PopoProjectileEntity extends class_3857 {
    public PopoProjectileEntity(class_1299<? extends PopoProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    public PopoProjectileEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.POPO_PROJECTILE, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.POPO;
    }

    @Override
    protected void method_7454(class_3966 hit) {
        if (hit.method_17782() instanceof class_1309 living) {
            // Ten seconds of smell, long enough for the mobs around to notice.
            living.method_37222(new class_1293(ModEffects.STINKY, 200), this.method_24921());
        }
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        // As a snowball: status 3 shows the splash on clients, then it is gone.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        }
    }

    /** The item breaks apart where it hit, as a snowball does. */
    @Override
    public void method_5711(byte status) {
        if (status == 3) {
            for (int i = 0; i < 8; i++) {
                this.method_37908().method_8406(new class_2392(class_2398.field_11218, this.method_7495()),
                        this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }
}
