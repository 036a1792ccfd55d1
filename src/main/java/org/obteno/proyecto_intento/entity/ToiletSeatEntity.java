package org.obteno.proyecto_intento.entity;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

/** The invisible seat a player rides on a toilet; it goes once nobody sits on it. */
public class ToiletSeatEntity extends class_1297 {
    public ToiletSeatEntity(class_1299<? extends ToiletSeatEntity> type, class_1937 world) {
        super(type, world);
        // Invisible, so the player seems to sit on the toilet itself.
        this.method_5648(true);
    }

    /** Seats the player on the toilet at pos; a toilet has one seat, so an occupied one refuses. */
    public static boolean sit(class_1937 world, class_2338 pos, class_1657 player) {
        // The exact block must match, so a seat caught by the box but standing in another block is
        // not reused.
        List<ToiletSeatEntity> seats = world.method_8390(ToiletSeatEntity.class, new class_238(pos),
                e -> e.method_24515().equals(pos));
        ToiletSeatEntity seat;
        if (seats.isEmpty()) {
            seat = new ToiletSeatEntity(ModEntities.TOILET_SEAT, world);
            // Below the 10-pixel rim, inside the toilet's block, where ToiletBlock looks for its seats.
            seat.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.4, pos.method_10260() + 0.5);
            world.method_8649(seat);
        } else {
            // A leftover empty seat is reused rather than spawning a second one.
            seat = seats.get(0);
            if (seat.method_5782()) return false;
        }
        // False if riding fails. A fresh seat left empty is removed on its next server tick.
        return player.method_5804(seat);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // An empty seat has done its job; a new one is made at the next sit.
        if (!this.method_37908().field_9236 && !this.method_5782()) this.method_31472();
    }

    /**
     * No tracked data and nothing saved: a seat is made anew at each sit.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
