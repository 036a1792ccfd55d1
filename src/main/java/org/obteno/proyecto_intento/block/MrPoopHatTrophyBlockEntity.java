package org.obteno.proyecto_intento.block;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/** Holds the hat the trophy was made from. */
public final class MrPoopHatTrophyBlockEntity extends class_2586 {
    private class_1799 hat = class_1799.field_8037;

    public MrPoopHatTrophyBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.MR_POOP_HAT_TROPHY_ENTITY, pos, state);
    }

    public class_1799 getHat() {
        return hat;
    }

    public void setHat(class_1799 hat) {
        this.hat = hat;
        this.method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10556("HasHat", !hat.method_7960());
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        hat = nbt.method_10577("HasHat") ? new class_1799(org.obteno.proyecto_intento.item.ModItems.MR_POOP_HAT) : class_1799.field_8037;
    }
}
