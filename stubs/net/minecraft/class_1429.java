// Stand-in for Minecraft's AnimalEntity (class_1429): fed its breeding item it eats,
// a baby grows, an adult falls in love; two animals in love breed a baby.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected int field_6745;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public abstract boolean method_6481(class_1799 stack);

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5618() != 0) field_6745 = 0;
        if (field_6745 > 0) {
            --field_6745;
            // Minecraft scatters hearts with random offset and motion; this stub puts each one at
            // a fixed point with zero velocity.
            if (field_6745 % 10 == 0) method_37908().method_8406(class_2398.field_11201, method_23317(), method_23318() + 1.0, method_23321(), 0, 0, 0);
        }
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!method_6481(stack)) return class_1269.field_5811;
        if (!method_37908().field_9236 && method_5618() == 0 && field_6745 <= 0) {
            method_6475(player, hand, stack);
            method_6480(player);
            return class_1269.field_5812;
        }
        if (method_6109()) {
            method_6475(player, hand, stack);
            method_5615(-method_5618() / 20 / 10);
            return class_1269.method_29236(method_37908().field_9236);
        }
        return class_1269.field_5811;
    }

    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        stack.method_57008(1, player);
    }

    public void method_6480(class_1657 player) {
        field_6745 = 600;
        method_37908().method_8421(this, (byte) 18);
    }

    public boolean method_6479() {
        return field_6745 > 0;
    }

    public void method_6477() {
        field_6745 = 0;
    }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
    }

    public void method_24650(class_3218 world, class_1429 other) {
        class_1296 child = method_5613(world, other);
        if (child == null) return;
        child.method_7217(true);
        child.method_5808(method_23317(), method_23318(), method_23321(), 0.0F, 0.0F);
        method_49794(world, other, child);
        world.method_8649(child);
    }

    /**
     * Unlike Minecraft, this stub drops no experience orbs and credits no player for the breeding.
     */
    public void method_49794(class_3218 world, class_1429 other, class_1296 baby) {
        method_5614(6000);
        other.method_5614(6000);
        method_6477();
        other.method_6477();
        world.method_8421(this, (byte) 18);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("InLove", field_6745);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_6745 = nbt.method_10550("InLove");
    }
}
