/*
 * Stores one item stack, the hat, for the trophy block. It marks itself changed when the hat is
 * set, writes the hat under "Hat" only when there is one, and reads it back as an empty stack when
 * the tag is missing.
 */
package org.obteno.proyecto_intento.block;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/** Holds the hat the trophy was made from. */
public final class MrPoopHatTrophyBlockEntity extends class_2586 {
    /**
     * Starts empty until the hat is set after placement.
     */
    private class_1799 hat = class_1799.field_8037;

    public MrPoopHatTrophyBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.MR_POOP_HAT_TROPHY_ENTITY, pos, state);
    }

    public class_1799 getHat() {
        return hat;
    }

    public void setHat(class_1799 hat) {
        this.hat = hat;
        // Marks the block entity changed, so the new hat gets saved.
        this.method_5431();
    }

    /** The hat is saved whole, with its own name, damage and enchantments. */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        // An empty hat writes no tag at all.
        if (!hat.method_7960()) nbt.method_10566("Hat", hat.method_57358(registries));
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        // A missing "Hat" key reads as an empty compound, which loads as an empty stack.
        hat = class_1799.method_57359(registries, nbt.method_10562("Hat"));
    }
}
