package org.obteno.proyecto_intento.entity;

import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.block.PopoPileBlock;
import org.obteno.proyecto_intento.item.ModItems;

/** Animals' droppings: a pile at the feet that grows up to 8, or a popo item where no pile fits. */
public final class PopoDrops {
    private PopoDrops() {
    }

    /**
     * Server only. A pile under 8 grows by one; otherwise empty air gets a new pile if the animal
     * is on the ground; anything else drops the item. So every call leaves one popo somewhere.
     */
    public static void drop(class_1429 animal) {
        class_1937 world = animal.method_37908();
        if (world.field_9236) return;
        class_2338 pos = animal.method_24515();
        class_2680 state = world.method_8320(pos);
        if (state.method_27852(ModBlocks.POPO_PILE) && state.method_11654(PopoPileBlock.AMOUNT) < 8) {
            world.method_8501(pos, state.method_11657(PopoPileBlock.AMOUNT, state.method_11654(PopoPileBlock.AMOUNT) + 1));
        } else if (state.method_26215() && animal.method_24828()) {
            // A new pile needs the animal on the ground, so none is left hanging in the air.
            world.method_8501(pos, ModBlocks.POPO_PILE.method_9564());
        } else {
            // Reached for a full pile, for any other block, or for an animal in the air.
            class_2248.method_9577(world, pos, new class_1799(ModItems.POPO));
        }
    }

    /** Eating makes the animal drop at once, besides its countdown. */
    public static void onFed(class_1429 animal) {
        drop(animal);
    }
}
