package org.obteno.proyecto_intento.block;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;

/**
 * The grand nest's controller: its 5x5x5 structure grows from stage 1 to 4 (complete) with the dung
 * its beetles bring, loses stages to Mr Poop's slams, and shelters up to 30 babies.
 */
public final class GrandBeetleNestBlockEntity extends class_2586 {
    // Four dung balls raise the nest a stage; three slams knock it down one.
    private static final int DUNG_PER_STAGE = 4;
    private static final int HITS_PER_STAGE = 3;
    // Just outside the structure, which reaches 2.5 blocks from the controller's centre.
    private static final double PERIMETER = 4.0;
    final NestOccupants occupants = new NestOccupants();
    /**
     * The origin is the corner of the 5x5x5 volume. It is null until setOrigin, and until then
     * placePieces does nothing.
     */
    private class_2338 origin;
    private int stage = 1;
    private int dung;
    private int hits;

    public GrandBeetleNestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.GRAND_BEETLE_NEST_ENTITY, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, GrandBeetleNestBlockEntity nest) {
        // Unlike a hut, the grand nest releases away from its own block, at the exit.
        nest.occupants.releaseWhenSafe(world, pos, nest.exit());
    }

    /** Babies come out on the south side, just past the structure. */
    class_2338 exit() {
        // The structure reaches 2 blocks from the controller, so z + 3 is the first block outside
        // it.
        return field_11867.method_10069(0, 0, 3);
    }

    /**
     * This only records the origin; the pieces appear on the next updateStructure.
     */
    public void setOrigin(class_2338 origin) {
        this.origin = origin;
        method_5431();
    }

    /**
     * Stage s fills layers 0 to s of the 5x5x5 volume from the origin with pieces numbered
     * x + 5z + 25y as the guide draws them; piece 12 is the controller's own place. Pieces above are
     * removed, so a nest that loses a stage shrinks.
     */
    public void updateStructure(int stage) {
        // Clamped, so a slam at stage 1 stays at 1 and dung at stage 4 stays at 4.
        this.stage = Math.clamp(stage, 1, 4);
        method_5431();
        // Without a world only the field changes, and it is saved with the rest.
        if (field_11863 == null) return;
        // This rewrites the controller's own state. It is the same block, so the break handling
        // does not run.
        field_11863.method_8501(field_11867, method_11010().method_11657(GrandBeetleNestPieceBlock.STAGE, this.stage));
        // Pieces carry this.stage, which has already been clamped.
        placePieces(this.stage);
    }

    /** Fills layers 0 to top with pieces and removes the pieces above; a top of -1 removes them all, as when the controller goes. */
    void placePieces(int top) {
        if (origin == null) return;
        for (int piece = 0; piece < 125; piece++) {
            // Piece n sits at x = n % 5, y = n / 25, z = n / 5 % 5. Piece 12 is at (2, 0, 2), the
            // middle of the bottom layer, and piece 37 is at (2, 1, 2).
            class_2338 at = origin.method_10069(piece % 5, piece / 25, piece / 5 % 5);
            // Skipping piece 12 keeps the controller from being overwritten by a piece.
            if (piece == 12) continue;
            if (piece / 25 <= top) {
                field_11863.method_8501(at, ModBlocks.GRAND_BEETLE_NEST_PIECE.method_9564()
                        .method_11657(GrandBeetleNestPieceBlock.STAGE, this.stage).method_11657(GrandBeetleNestPieceBlock.PIECE, piece));
            } else if (field_11863.method_8320(at).method_27852(ModBlocks.GRAND_BEETLE_NEST_PIECE)) {
                field_11863.method_8501(at, class_2246.field_10124.method_9564());
            }
        }
    }

    public boolean isComplete() {
        return stage >= 4;
    }

    /** A dung ball a beetle brought home. */
    public void addDung() {
        // At stage 4 dung is ignored and not counted. At stage 2, the fourth ball gives stage 3
        // and the count starts again at 0.
        if (stage < 4 && ++dung >= DUNG_PER_STAGE) {
            dung = 0;
            updateStructure(stage + 1);
        }
        method_5431();
    }

    /** Mr Poop's slam: enough of them cost the nest a stage, and the nest's babies flee from where it landed. */
    public void takeBossHit(class_3218 world, class_243 at) {
        // Slams count even at stage 1; the third one there resets the count and the stage stays at
        // 1.
        if (++hits >= HITS_PER_STAGE) {
            hits = 0;
            updateStructure(stage - 1);
        }
        method_5431();
        // Babies within 48 blocks that call this controller their nest flee from the slam.
        for (DungBeetleEntity baby : world.method_8390(DungBeetleEntity.class, new class_238(field_11867).method_1014(48.0),
                beetle -> field_11867.equals(beetle.getNestPos()))) {
            baby.fleeFrom(at);
        }
    }

    /** Walks a beetle to the point just outside the structure nearest to it. */
    public void navigateToPerimeter(DungBeetleEntity beetle, double speed) {
        class_243 center = field_11867.method_46558();
        // This is the horizontal direction from the centre to the beetle; the height is dropped.
        class_243 out = beetle.method_19538().method_1020(center).method_18805(1.0, 0.0, 1.0);
        // A beetle straight above the centre has no direction to normalise, so east is used.
        out = out.method_1027() < 1.0E-4 ? new class_243(1.0, 0.0, 0.0) : out.method_1029();
        // The target is 4 blocks out along that direction, at the controller's height.
        beetle.method_5942().method_6337(center.field_1352 + out.field_1352 * PERIMETER, field_11867.method_10264(),
                center.field_1350 + out.field_1350 * PERIMETER, speed);
    }

    /** Within 5 blocks of the centre a beetle is in the ring of blocks around the structure, or closer. */
    public boolean isAtPerimeter(DungBeetleEntity beetle) {
        class_243 center = field_11867.method_46558();
        // This uses squared horizontal distance: under 25 means within 5 blocks. The beetle must
        // also be within 3 blocks of the controller's height.
        return beetle.method_5649(center.field_1352, beetle.method_23318(), center.field_1350) < 25.0
                && Math.abs(beetle.method_23318() - field_11867.method_10264()) < 3.0;
    }

    /** A baby at the nest's perimeter goes inside while there is room. */
    public boolean tryEnterBaby(DungBeetleEntity baby) {
        // Adults always get false; up to 30 babies fit.
        return baby.method_6109() && isAtPerimeter(baby) && occupants.enter(baby, 30);
    }

    public int getOccupantCount() {
        return occupants.count();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        // The origin is stored as a packed long. A nest with no origin writes no key and loads as
        // null.
        if (origin != null) nbt.method_10544("Origin", origin.method_10063());
        nbt.method_10569("Stage", stage);
        nbt.method_10569("Dung", dung);
        nbt.method_10569("Hits", hits);
        occupants.save(nbt);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        origin = nbt.method_10545("Origin") ? class_2338.method_10092(nbt.method_10537("Origin")) : null;
        // A missing Stage reads as 0 and loads as 1. Loading does not place the pieces again.
        stage = Math.max(1, nbt.method_10550("Stage"));
        dung = nbt.method_10550("Dung");
        hits = nbt.method_10550("Hits");
        occupants.load(nbt);
    }
}
