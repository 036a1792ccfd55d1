/*
 * Creates each entity type from a builder and registers it under the proyecto_intento namespace as
 * a static field, so the first use of the class registers all seven types in field order.
 * register() then gives default attributes to the three types built from DungBeetleEntity,
 * FetidSlimeEntity and MrPoopEntity. The four types built with class_1311.field_17715 get none.
 * Because register() reads the fields, calling it also loads the class, so the types exist before
 * their attributes are attached.
 */
package org.obteno.proyecto_intento.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** The mod's entity types and their attributes. */
public final class ModEntities {
    /**
     * The beetle is the only type built with class_1311.field_6294; the slime and Mr Poop share
     * field_6302 and the same 2.04 by 2.04 size.
     */
    public static final class_1299<DungBeetleEntity> DUNG_BEETLE = register("dung_beetle",
            class_1299.class_1300.method_5903(DungBeetleEntity::new, class_1311.field_6294).method_17687(0.6F, 0.5F));
    public static final class_1299<FetidSlimeEntity> FETID_SLIME = register("fetid_slime",
            class_1299.class_1300.method_5903(FetidSlimeEntity::new, class_1311.field_6302).method_17687(2.04F, 2.04F));
    public static final class_1299<MrPoopEntity> MR_POOP = register("mr_poop",
            class_1299.class_1300.method_5903(MrPoopEntity::new, class_1311.field_6302).method_17687(2.04F, 2.04F));
    public static final class_1299<PopoProjectileEntity> POPO_PROJECTILE = register("popo_projectile",
            class_1299.class_1300.<PopoProjectileEntity>method_5903(PopoProjectileEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<BiomassBallEntity> BIOMASS_BALL = register("biomass_ball",
            class_1299.class_1300.<BiomassBallEntity>method_5903(BiomassBallEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<InvasionProjectileEntity> INVASION_PROJECTILE = register("invasion_projectile",
            class_1299.class_1300.<InvasionProjectileEntity>method_5903(InvasionProjectileEntity::new, class_1311.field_17715).method_17687(0.3F, 0.3F));
    /**
     * The seat's two sizes are 0, unlike every other type here.
     */
    public static final class_1299<ToiletSeatEntity> TOILET_SEAT = register("toilet_seat",
            class_1299.class_1300.<ToiletSeatEntity>method_5903(ToiletSeatEntity::new, class_1311.field_17715).method_17687(0.0F, 0.0F));

    private ModEntities() {
    }

    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        // One name serves as both the registry path and the argument to method_5905, so an id such
        // as proyecto_intento:dung_beetle and its built type share one string.
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("proyecto_intento", name), builder.method_5905(name));
    }

    /** Registers the living types' attributes (loading the class registers the types). */
    public static void register() {
        FabricDefaultAttributeRegistry.register(DUNG_BEETLE, DungBeetleEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(FETID_SLIME, FetidSlimeEntity.createAttributes());
        // Mr Poop's attributes come from createMrPoopAttributes, not from a createAttributes
        // method like the other two.
        FabricDefaultAttributeRegistry.register(MR_POOP, MrPoopEntity.createMrPoopAttributes());
    }
}
