/*
 * Registers every item as a static field under proyecto_intento when the class loads, so field
 * order is registration order. Each item is built with its settings and handed to register(),
 * which returns the same instance for the field. register() is package-private and shared with
 * ModArmor. SEWAGE_BUCKET reads ModBlocks.SEWAGE, so ModBlocks loads while this class initializes.
 */
package org.obteno.proyecto_intento.item;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.obteno.proyecto_intento.block.ModBlocks;

/** The mod's items; the blocks' items are ModBlocks'. */
public final class ModItems {
    public static final class_1792 POPO = register("popo", new PopoItem(new class_1792.class_1793()));
    public static final class_1792 VISCOUS_BIOMASS = register("viscous_biomass", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ESTIERCOL = register("estiercol", new FertilizerItem(new class_1792.class_1793()));
    /**
     * method_7889(1) limits the manual and the hat to one per stack; the omen bottle and the
     * biomass ball take 16, and the rest keep the default.
     */
    public static final class_1792 BEETLE_MANUAL = register("beetle_manual", new GuideBookItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 MR_POOP_HAT = register("mr_poop_hat", new MrPoopHatItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 FETID_CORE = register("fetid_core", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FETID_OMEN_BOTTLE = register("fetid_omen_bottle", new FetidOmenBottleItem(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 BEETLE_SHELL = register("beetle_shell", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BIOMASS_BALL = register("biomass_ball", new BiomassBallItem(new class_1792.class_1793().method_7889(16)));
    // Plungers hit as the game's swords do: 3 and the material's bonus, at -2.4 attack speed.
    public static final class_1792 PLUNGER = register("desatascador", new PlungerItem(PlungerMaterial.RUBBER,
            new class_1792.class_1793().method_57348(class_1829.method_57394(PlungerMaterial.RUBBER, 3, -2.4F))));
    /**
     * Uses the same base 3 and -2.4 as PLUNGER but the TOXIC material, whose bonus the play test
     * puts at 2 more damage than rubber.
     */
    public static final class_1792 TOXIC_PLUNGER = register("toxic_plunger", new ToxicPlungerItem(
            new class_1792.class_1793().method_57348(class_1829.method_57394(PlungerMaterial.TOXIC, 3, -2.4F))));
    /**
     * method_7896 names field_8550 as the item left behind; the play test sees the player holding
     * it after pouring.
     */
    public static final class_1792 SEWAGE_BUCKET = register("sewage_bucket",
            new SewageBucketItem(ModBlocks.SEWAGE, new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550)));

    private ModItems() {
    }

    /**
     * Returns the item it was given, so callers can keep the registered instance in a field.
     */
    static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("proyecto_intento", name), item);
    }

    /** Loading the class registers the items. */
    public static void register() {
    }
}
