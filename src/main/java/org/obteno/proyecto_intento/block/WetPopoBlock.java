package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;
import org.obteno.proyecto_intento.entity.ModParticles;
import org.obteno.proyecto_intento.item.ModArmor;

/** Wet popo: dung beetles and chitin wearers walk on top of it, other players sink in,
 *  get stuck and receive status effects. Flies buzz above it. */
public final class WetPopoBlock extends class_2248 {
    public static final MapCodec<WetPopoBlock> CODEC = WetPopoBlock.method_54094(WetPopoBlock::new);

    public WetPopoBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<WetPopoBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world,
                                    class_2338 pos, class_3726 context) {
        // Beetles and chitin wearers stand on it; everyone else sinks in.
        if (context instanceof class_3727 entityContext
                && (entityContext.method_32480() instanceof DungBeetleEntity
                    || ModArmor.wearsChitin(entityContext.method_32480()))) {
            // A full cube, so these entities stand on top.
            return class_259.method_1077();
        }
        // Everyone else has no collision and falls into the block.
        return class_259.method_1073();
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos,
            class_1297 entity) {
        if (!(entity instanceof class_1657 player) || (player.method_7325()
                || player.method_31549().field_7479
                || ModArmor.wearsChitin(player))) {
            return; // only players who aren't spectating, flying or wearing chitin get stuck
        }
        player.method_5844(state, new class_243(0.35, 0.08, 0.35)); // wading slog
        // Fall distance is reset on every tick inside, so dropping into the pile never hurts.
        player.field_6017 = 0.0f; // no fall damage from sinking in
        // Status effects come only from the server and never reach creative players, who are still
        // slowed.
        if (!world.field_9236 && !player.method_7337()) {
            // 100 ticks at amplifier 0, and 40 ticks at amplifier 1, with particles hidden and the
            // icon shown.
            player.method_6092(
                    new class_1293(class_1294.field_5916, 100, 0, false, false, true));
            player.method_6092(
                    new class_1293(class_1294.field_5901, 40, 1, false, false, true));
        }
    }

    /** True if the block at the entity's eye position is wet popo. */
    public static boolean coversEyes(class_1297 entity) {
        // Checks the block at eye height, so it is true only once the head is inside the popo.
        return entity.method_37908().method_8320(class_2338.method_49637(entity.method_23317(),
                entity.method_23320(), entity.method_23321())).method_27852(ModBlocks.WET_POPO);
    }

    /** Shows flies above the block when the block above is air. */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos,
            class_5819 random) {
        if (!world.method_8320(pos.method_10084()).method_26215()) {
            return;
        }
        // Roughly one display tick in five shows a fly, placed 1.1 to 1.55 blocks above the base.
        if (random.method_43048(5) == 0) {
            world.method_8406(ModParticles.FLY,
                    pos.method_10263() + 0.5, pos.method_10264() + 1.1 + random.method_43058() * 0.45,
                    pos.method_10260() + 0.5, 0.0, 0.0, 0.0);
        }
    }
}
