// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): what the
// server does with a player's clicks, in the game's order.
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    /**
     * There is no spectator check here, while the game returns PASS for a spectator first.
     */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        if (player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1271<class_1799> result = stack.method_7913(world, player, hand);
        class_1799 after = result.method_5466();
        if (after == stack && after.method_7947() == count && !player.method_6115()) return result.method_5467();
        if (result.method_5467() == class_1269.field_5814 && !player.method_6115()) return result.method_5467();
        if (after != stack) player.method_6122(hand, after);
        if (player.method_7337() && after != class_1799.field_8037) after.method_7939(count);
        if (after.method_7960()) player.method_6122(hand, class_1799.field_8037);
        return result.method_5467();
    }

    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        boolean skipBlock = player.method_5715() && (!player.method_6047().method_7960() || !player.method_6079().method_7960());
        if (!skipBlock) {
            class_9062 withItem = state.method_55780(player.method_5998(hand), world, player, hand, hit);
            if (withItem.method_55643()) return withItem.method_55645();
            if (withItem == class_9062.field_47731 && hand == class_1268.field_5808) {
                class_1269 used = state.method_55781(world, player, hit);
                if (used.method_23665()) return used;
            }
        }
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1269 result = stack.method_7981(new class_1838(player, hand, hit));
        if (player.method_7337()) stack.method_7939(count);
        return result;
    }

    public boolean method_14266(class_2338 pos) {
        class_3218 world = field_14008.method_51469();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        class_2586 blockEntity = world.method_8321(pos);
        state = state.method_26204().method_9576(world, pos, state, field_14008);
        // This always leaves air, while the game's block removal leaves behind the fluid a
        // waterlogged block held.
        boolean removed = world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        // Items drop without the game's check that the player can harvest the block with the held
        // tool.
        if (removed && !field_14008.method_7337()) class_2248.method_9610(state, world, pos, blockEntity);
        return removed;
    }
}
