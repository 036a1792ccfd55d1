/*
 * Goal for adult beetles that carries dung home. It first finds a nest, then targets the nearest
 * dropped popo item or, failing that, a popo pile. It walks there, takes one unit and marks the
 * beetle as carrying, then walks back and adds the dung to the nest. The tracked carrying value
 * chooses which leg runs each tick, so a beetle that is already carrying goes straight home. Two
 * countdowns limit the cost: `scan` limits the searches in method_6264, and `repath` limits path
 * requests in method_6268.
 */
package org.obteno.proyecto_intento.entity;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.obteno.proyecto_intento.block.BeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.BlockEntityScan;
import org.obteno.proyecto_intento.block.GrandBeetleNestBlockEntity;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.block.PopoPileBlock;
import org.obteno.proyecto_intento.item.ModItems;

/** An adult beetle takes popo (a dropped popo item or one from a pile) home to its nest as a dung ball. */
final class CarryDungGoal extends class_1352 {
    private final DungBeetleEntity beetle;
    /**
     * The popo item being walked to; it is null when a pile is the target or while carrying.
     */
    private class_1542 item;
    private class_2338 pile;
    /**
     * Starts at 0, so the first check searches at once (--0 gives -1); after that it searches once
     * every 20 eligible checks.
     */
    private int scan;
    /**
     * Path requests happen when this reaches 0 or below, then it resets to 20 ticks.
     */
    private int repath;

    CarryDungGoal(DungBeetleEntity beetle) {
        this.beetle = beetle;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Because of short-circuiting, `scan` only counts down for an eligible beetle: an adult
        // that is not a trader and is not in an invasion.
        if (beetle.method_6109() || beetle.isTrader() || beetle.combat().event != null || --scan > 0) return false;
        scan = 20;
        class_1937 world = beetle.method_37908();
        // A beetle without a nest takes the nearest one within 16 blocks.
        if (beetle.getNestPos() == null) beetle.setNest(BlockEntityScan.near(world, beetle.method_24515(), 16, 6, class_2586.class)
                .stream().filter(DungBeetleEntity::isNest).map(class_2586::method_11016).findFirst().orElse(null));
        // With no nest in range there is nowhere to take the dung, so the goal never starts.
        if (beetle.getNestPos() == null) return false;
        // A carrying beetle skips the popo search; its item and pile may be stale, but the
        // homeward leg ignores them.
        if (beetle.getCarrying() > 0) return true;
        // The nearest popo item by squared distance, within the beetle's box grown by 12 blocks.
        item = world.method_8390(class_1542.class, beetle.method_5829().method_1014(12.0), e -> e.method_6983().method_31574(ModItems.POPO))
                .stream().min(Comparator.comparingDouble(beetle::method_5858)).orElse(null);
        // Piles are searched only when no item was found: the closest pile within 8 blocks across
        // and 2 up or down.
        pile = item != null ? null : class_2338.method_25997(beetle.method_24515(), 8, 2,
                pos -> world.method_8320(pos).method_27852(ModBlocks.POPO_PILE)).orElse(null);
        return item != null || pile != null;
    }

    @Override
    public boolean method_6266() {
        // The goal stops once the target item is gone, once the pile block is no longer a popo
        // pile, or once an invasion takes over the beetle.
        return !beetle.method_6109() && beetle.combat().event == null && beetle.getNestPos() != null && (beetle.getCarrying() > 0
                || item != null && item.method_5805() || pile != null && beetle.method_37908().method_8320(pile).method_27852(ModBlocks.POPO_PILE));
    }

    @Override
    public void method_6269() {
        // Set to 0 so the first tick of a new run requests a path immediately.
        repath = 0;
    }

    @Override
    public void method_6268() {
        class_1937 world = beetle.method_37908();
        boolean home = beetle.getCarrying() > 0;
        // May be null or some other block entity; the checks below handle both.
        class_2586 nest = world.method_8321(beetle.getNestPos());
        class_243 to = home ? beetle.getNestPos().method_46558() : item != null ? item.method_19538() : pile.method_46558();
        if (--repath <= 0) {
            repath = 20;
            // A grand nest is approached at its perimeter rather than its centre; every other
            // target gets a direct path to `to`.
            if (home && nest instanceof GrandBeetleNestBlockEntity grand) grand.navigateToPerimeter(beetle, 1.0);
            else beetle.method_5942().method_6337(to.field_1352, to.field_1351, to.field_1350, 1.0);
        }
        // A hut takes the ball within 2 blocks; the popo must be reached within 1.5.
        if (!(home ? nest instanceof GrandBeetleNestBlockEntity grand ? grand.isAtPerimeter(beetle) : beetle.method_5707(to) < 4.0
                : beetle.method_5649(to.field_1352, beetle.method_23318(), to.field_1350) < 2.25)) return;
        // Reaching a target ends the current leg, so the next leg requests a path on its first
        // tick.
        repath = 0;
        if (home) {
            // If the block entity is neither kind of nest, no dung is added, but the carrying
            // count is still cleared below.
            if (nest instanceof GrandBeetleNestBlockEntity grand) grand.addDung();
            else if (nest instanceof BeetleNestBlockEntity hut) hut.addDung();
            beetle.setCarrying(0);
            return;
        }
        if (item != null) {
            // Takes one popo from the dropped stack.
            item.method_6983().method_7934(1);
        } else {
            class_2680 state = world.method_8320(pile);
            int amount = state.method_11654(PopoPileBlock.AMOUNT);
            // For example, a pile of 3 becomes 2, and a pile of 1 becomes air.
            world.method_8501(pile, amount > 1 ? state.method_11657(PopoPileBlock.AMOUNT, amount - 1) : class_2246.field_10124.method_9564());
        }
        // Clearing both targets makes the next tick head home, and a later run searches afresh.
        item = null;
        pile = null;
        beetle.setCarrying(1);
    }

    @Override
    public void method_6270() {
        // Stops the current path so the beetle does not keep walking to an abandoned target.
        beetle.method_5942().method_6340();
    }
}
