// Stand-in for Minecraft's AbstractBlock (class_4970): the block hooks the world calls,
// with the game's defaults, its settings and the state that forwards to them.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class class_4970 implements class_1935 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(factory);
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_23155.collidable ? state.method_26172(world, pos, context) : class_259.method_1073();
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    /**
     * This drops one of the block's own items unless dropsNothing is set or the item is air, while
     * the game rolls the block's loot table, so tools, enchantments and loot rules have no effect
     * here.
     */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_1792 item = method_8389();
        return field_23155.dropsNothing || item == class_1802.field_8162 ? List.of() : List.of(new class_1799(item));
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public static class class_2251 {
        boolean collidable = true;
        boolean replaceable;
        boolean dropsNothing;
        float hardness;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Only hardness is set, while the game's strength sets blast resistance to the same value
         * too.
         */
        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            return this;
        }

        /**
         * The game's noCollision also marks the block non-opaque; here only collision changes.
         */
        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        /**
         * This does nothing here, while the game marks the block non-opaque, which changes
         * lighting and face culling.
         */
        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        public class_2251 method_42327() {
            this.dropsNothing = true;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        protected abstract class_2680 self();

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(field_24739);
        }

        /**
         * Only this one air block counts, while the game also treats cave air and void air as air.
         */
        public boolean method_26215() {
            return field_24739 == class_2246.field_10124;
        }

        public boolean method_45474() {
            return field_24739.field_23155.replaceable || method_26215();
        }

        public boolean method_31709() {
            return field_24739 instanceof class_2343;
        }

        /**
         * Only fluid blocks report a fluid here, while the game asks the block, so a waterlogged
         * block reports water too.
         */
        public class_3610 method_26227() {
            return field_24739 instanceof class_2404 fluid ? fluid.fluid.method_15785() : class_3612.field_15906.method_15785();
        }

        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
            return field_24739.method_9530(self(), world, pos, context);
        }

        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
            return field_24739.method_9549(self(), world, pos, context);
        }

        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return method_26194(world, pos, class_3726.method_16194());
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return field_24739.method_9558(self(), world, pos);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return field_24739.method_9598(self(), rotation);
        }

        public class_2464 method_26217() {
            return field_24739.method_9604(self());
        }

        public void method_26178(class_1937 world, class_2338 pos, class_1297 entity) {
            field_24739.method_9548(self(), world, pos, entity);
        }

        public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            field_24739.method_9615(self(), world, pos, oldState, notify);
        }

        public void method_26197(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            field_24739.method_9536(self(), world, pos, newState, moved);
        }

        public List<class_1799> method_26189(class_8567.class_8568 builder) {
            return field_24739.method_9560(self(), builder);
        }

        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_55765(stack, self(), world, hit.method_17777(), player, hand, hit);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return field_24739.method_55766(self(), world, hit.method_17777(), player, hit);
        }

        public <T extends class_2586> class_5558<T> method_31708(class_1937 world, class_2591<T> type) {
            return field_24739 instanceof class_2343 provider ? provider.method_31645(world, self(), type) : null;
        }
    }
}
