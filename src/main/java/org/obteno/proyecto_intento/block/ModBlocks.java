/*
 * Registers the mod's blocks and their block entity types while the class's static fields
 * initialise, in the order they are declared. Each block registered through register(name, block)
 * also gets a block item under the same ID. The block entity types come after the blocks they are
 * bound to, because a field that was not yet initialised would still be null when read.
 */
package org.obteno.proyecto_intento.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/** The mod's blocks, each with its item, and their block entity types. */
public final class ModBlocks {
    public static final class_2248 WET_POPO = register("wet_popo", new WetPopoBlock(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 DRY_POPO = register("dry_popo", new class_2248(class_4970.class_2251.method_9637().method_9632(1.0F)));
    /**
     * The low strength and the non-opaque setting suit a thin pile that light and neighbouring
     * faces should show through.
     */
    public static final class_2248 POPO_PILE = register("popo_pile", new PopoPileBlock(class_4970.class_2251.method_9637().method_9632(0.1F).method_22488()));
    public static final class_2248 INODORO = register("inodoro", new ToiletBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    /**
     * A torch needs no collision box, so entities pass through it.
     */
    public static final class_2248 PESTILENT_TORCH = register("pestilent_torch", new PestilentTorchBlock(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 VICTORY_DIORAMA = register("victory_diorama", new VictoryDioramaBlock(class_4970.class_2251.method_9637().method_9632(1.0F).method_22488()));
    public static final class_2248 MR_POOP_HAT_TROPHY = register("mr_poop_hat_trophy", new MrPoopHatTrophyBlock(class_4970.class_2251.method_9637().method_9632(0.5F).method_22488().method_42327()));
    public static final class_2248 BEETLE_NEST = register("beetle_nest", new BeetleNestBlock(class_4970.class_2251.method_9637().method_9632(1.0F)));
    public static final class_2248 GRAND_BEETLE_NEST_CONTROLLER = register("grand_beetle_nest_controller", new GrandBeetleNestBlock(class_4970.class_2251.method_9637().method_9632(2.0F)));
    // Beetles crawl through the nest's tunnels: /spawn_grand_nest lands its beetles inside the structure.
    public static final class_2248 GRAND_BEETLE_NEST_PIECE = register("grand_beetle_nest_piece", new GrandBeetleNestPieceBlock(class_4970.class_2251.method_9637().method_9632(1.0F).method_9634().method_42327()));
    public static final class_2248 EXTRACTOR_ESTIERCOL = register("extractor_estiercol", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
    // The sewage bucket is this block's item, as the water bucket is water's.
    public static final class_2248 SEWAGE = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("proyecto_intento", "sewage"),
            new SewageBlock(class_4970.class_2251.method_9637().method_9634().method_42327()));
    public static final class_2248 BIOMASS_BLOCK = register("biomass_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F)));

    /**
     * Block entity types are declared below every block, so INODORO and the rest are already
     * registered when these initialise.
     */
    public static final class_2591<ToiletBlockEntity> TOILET_ENTITY = register("inodoro", ToiletBlockEntity::new, INODORO);
    public static final class_2591<PestilentTorchBlockEntity> PESTILENT_TORCH_ENTITY = register("pestilent_torch", PestilentTorchBlockEntity::new, PESTILENT_TORCH);
    public static final class_2591<VictoryDioramaBlockEntity> VICTORY_DIORAMA_ENTITY = register("victory_diorama", VictoryDioramaBlockEntity::new, VICTORY_DIORAMA);
    public static final class_2591<MrPoopHatTrophyBlockEntity> MR_POOP_HAT_TROPHY_ENTITY = register("mr_poop_hat_trophy", MrPoopHatTrophyBlockEntity::new, MR_POOP_HAT_TROPHY);
    public static final class_2591<BeetleNestBlockEntity> BEETLE_NEST_ENTITY = register("beetle_nest", BeetleNestBlockEntity::new, BEETLE_NEST);
    public static final class_2591<GrandBeetleNestBlockEntity> GRAND_BEETLE_NEST_ENTITY = register("grand_beetle_nest", GrandBeetleNestBlockEntity::new, GRAND_BEETLE_NEST_CONTROLLER);

    private ModBlocks() {
    }

    /**
     * Registers the block item before the block, both under proyecto_intento:name, so the block
     * and its item share one ID.
     */
    private static class_2248 register(String name, class_2248 block) {
        class_2960 id = class_2960.method_60655("proyecto_intento", name);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    /**
     * The built type accepts only the given block, so a mismatched block gets no block entity of
     * this type.
     */
    private static <T extends class_2586> class_2591<T> register(String name, FabricBlockEntityTypeBuilder.Factory<T> factory, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("proyecto_intento", name),
                FabricBlockEntityTypeBuilder.create(factory, block).build());
    }

    /** Loading the class registers the blocks, their items and block entity types. */
    public static void register() {
    }
}
