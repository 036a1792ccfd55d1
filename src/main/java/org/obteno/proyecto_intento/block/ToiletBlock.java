/*
 * Defines a toilet block with a horizontal FACING, a CLOGGED flag and a block entity ticked only
 * on the server. A PlungerItem used on it goes to PlungerItem.unclog. Any other use is passed on
 * to method_55766, which seats the player through ToiletSeatEntity.sit. The outline merges a
 * two-tier bowl with a full-height tank on the side opposite FACING. When CLOGGED flips while the
 * block stays a toilet, the block entity's infestation is reset; when the block becomes something
 * else, seat entities at that position are cleared on the server.
 */
package org.obteno.proyecto_intento.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.obteno.proyecto_intento.entity.ToiletSeatEntity;
import org.obteno.proyecto_intento.item.PlungerItem;

/** The toilet: players can sit on it, and a plunger unclogs it. */
public final class ToiletBlock extends class_2237 {
    /**
     * Codec built from the settings constructor and returned by method_53969.
     */
    public static final MapCodec<ToiletBlock> CODEC = ToiletBlock.method_54094(ToiletBlock::new);
    @Override
    protected MapCodec<ToiletBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ToiletBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state,
                                                             class_2591<T> type) {
        // Returns null on the client, so ToiletBlockEntity.tick runs only on the server; the cast
        // in the lambda relies on the type matching ModBlocks.TOILET_ENTITY.
        return world.field_9236 ? null : ToiletBlock.method_31618(type, ModBlocks.TOILET_ENTITY,
                (w, p, s, be) -> ToiletBlockEntity.tick(w, p, s, (ToiletBlockEntity) be));
    }
    /**
     * FACING reuses a shared direction property, and CLOGGED is a boolean property local to this
     * block; both are appended in method_9515.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 CLOGGED = class_2746.method_11825("clogged");

    public ToiletBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces field_11043 and is not clogged, so a freshly created state
        // always has both properties set.
        this.method_9590(this.method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043).method_11657(CLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, CLOGGED);
    }

    /** Places the toilet facing the player. */
    @Override
    public class_2680 method_9605(class_1750 context) {
        // The placement direction is reversed with method_10153, so the toilet faces back toward
        // the placing player.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation changes only FACING; CLOGGED carries over unchanged.
        return state.method_11657(FACING,
                rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Turns the mirror into a rotation for the current FACING and applies it to the state, so
        // mirroring reuses the same FACING update as rotation.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /** Bowl plus a full-height tank on the side opposite FACING. */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        // The bowl is a narrow 8x8 base up to 5 pixels plus a wider 12x12 rim from 5 to 10, merged
        // into one shape.
        class_265 bowl = class_259.method_1084(
                ToiletBlock.method_9541(4.0, 0.0, 4.0, 12.0, 5.0, 12.0),
                ToiletBlock.method_9541(2.0, 5.0, 2.0, 14.0, 10.0, 14.0));
        // The tank is 12 wide, 4 deep and full height, placed against the edge opposite FACING:
        // field_11043 puts it at z 12 to 16, field_11035 at z 0 to 4, field_11034 at x 0 to 4, and
        // any other direction at x 12 to 16.
        class_265 tank = switch (state.method_11654(FACING)) {
            case class_2350.field_11043 -> ToiletBlock.method_9541(2.0, 0.0, 12.0, 14.0, 16.0, 16.0);
            case class_2350.field_11035 -> ToiletBlock.method_9541(2.0, 0.0, 0.0, 14.0, 16.0, 4.0);
            case class_2350.field_11034 -> ToiletBlock.method_9541(0.0, 0.0, 2.0, 4.0, 16.0, 14.0);
            default -> ToiletBlock.method_9541(12.0, 0.0, 2.0, 16.0, 16.0, 14.0);
        };
        return class_259.method_1084(bowl, tank);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_3965 hit) {
        if (player.method_5715()) {
            return class_1269.field_5811; // sneaking passes the interaction on
        }
        if (world.field_9236) return class_1269.field_5812; // client just animates the arm swing
        // On the server the result follows whether ToiletSeatEntity.sit succeeded: field_21466 if
        // it did, otherwise field_5814.
        return ToiletSeatEntity.sit(world, pos, player) ? class_1269.field_21466 : class_1269.field_5814;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        // Only a PlungerItem whose unclog call returns true counts; any other stack, or a failed
        // unclog, returns field_47731 so the interaction passes on.
        if (stack.method_7909() instanceof PlungerItem
                && PlungerItem.unclog(world, pos, player, hand)) {
            // method_55644 receives the side flag, so client and server each get the result suited
            // to their side.
            return class_9062.method_55644(world.field_9236);
        }
        return class_9062.field_47731;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos,
            class_2680 newState, boolean moved) {
        // Same block with a changed CLOGGED value; the reset happens only if a ToiletBlockEntity
        // is still found at pos.
        if (state.method_27852(newState.method_26204())
                && state.method_11654(CLOGGED) != newState.method_11654(CLOGGED)) {
            // Clogging or unclogging restarts the infestation
            if (world.method_8321(pos) instanceof ToiletBlockEntity toilet) {
                toilet.resetInfestation();
            }
        }
        // Runs only on the server and only when the block is replaced by a different one; the
        // filter on the exact block position keeps seats that belong to neighbouring blocks but
        // overlap the unit box.
        if (!state.method_27852(newState.method_26204()) && !world.field_9236) {
            // The toilet is gone: remove its seats and their riders
            for (ToiletSeatEntity seat : world.method_8390(ToiletSeatEntity.class,
                    new class_238(pos), e -> e.method_24515().equals(pos))) {
                // Passengers are dropped by method_5772 before method_31472 discards the seat
                // itself.
                seat.method_5772();
                seat.method_31472();
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
