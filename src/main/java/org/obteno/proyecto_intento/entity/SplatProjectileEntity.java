package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3857;

/** A thrown ball that bursts on any hit, as a snowball does: status 3 shows the splash, then it is gone. */
abstract class SplatProjectileEntity extends class_3857 {
    SplatProjectileEntity(class_1299<? extends SplatProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    SplatProjectileEntity(class_1299<? extends SplatProjectileEntity> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    /**
     * Status 3 goes out before removal so that clients show the burst; only the server removes the
     * entity.
     */
    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        }
    }

    /** The item breaks apart where it hit. */
    @Override
    public void method_5711(byte status) {
        // Any other status is ignored here and not passed on.
        if (status == 3) {
            // Eight break particles of the projectile's own item, with no velocity.
            for (int i = 0; i < 8; i++) {
                this.method_37908().method_8406(new class_2392(class_2398.field_11218, this.method_7495()),
                        this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
            }
        }
    }
}
