package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.obteno.proyecto_intento.item.ModItems;

/** The ball that invasion artillery (beetles and ranged slimes) spits at its target. */
public class InvasionProjectileEntity extends SplatProjectileEntity {
    /**
     * Applied only when the shot has a living owner.
     */
    private static final float DAMAGE = 5.0F;

    public InvasionProjectileEntity(class_1299<? extends InvasionProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    private InvasionProjectileEntity(class_1309 owner) {
        super(ModEntities.INVASION_PROJECTILE, owner, owner.method_37908());
    }

    public static void fire(class_1308 shooter, class_1309 target) {
        InvasionProjectileEntity shot = new InvasionProjectileEntity(shooter);
        double dx = target.method_23317() - shot.method_23317();
        double dz = target.method_23321() - shot.method_23321();
        // Aims at half the target's height.
        double dy = target.method_23323(0.5) - shot.method_23318();
        // Aimed above the target by a fifth of the distance, for the drop of the arc.
        shot.method_7485(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.5F, 4.0F);
        // Spawned by the shooter's world, which is also the shot's world.
        shooter.method_37908().method_8649(shot);
    }

    /** Allies are flown through, so a shot hurts only the first enemy on its way. */
    @Override
    protected boolean method_26958(class_1297 entity) {
        // A shot with no living owner hits no entity.
        return super.method_26958(entity) && method_24921() instanceof class_1309 owner
                && entity instanceof class_1309 living && InvasionSystem.enemies(owner, living);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        // The owner is credited with the damage; without an owner the hit does nothing.
        if (hit.method_17782() instanceof class_1309 target && method_24921() instanceof class_1309 owner)
            target.method_5643(method_48923().method_48800(this, owner), DAMAGE);
    }

    @Override
    protected class_1792 method_16942() {
        // Drawn as popo.
        return ModItems.POPO;
    }
}
