// Stand-in for Minecraft's BlockItem (class_1747): places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        class_1792.field_8003.put(block, this);
    }

    @Override
    public String method_7876() {
        return block.method_9539();
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = block.method_9605(context);
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (state == null || !state.method_26184(world, pos)
                || !world.method_8628(state, pos, context.method_8036() == null ? class_3726.method_16194() : class_3726.method_16195(context.method_8036())))
            return class_1269.field_5814;
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        // Plays no place sound and applies no block-entity data, unlike Minecraft.
        block.method_9567(world, pos, state, context.method_8036(), context.method_8041());
        world.method_33596(context.method_8036(), class_5712.field_28164, pos);
        context.method_8041().method_57008(1, context.method_8036());
        return class_1269.method_29236(world.field_9236);
    }
}
