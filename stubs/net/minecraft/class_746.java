// Stand-in for Minecraft's ClientPlayerEntity (class_746): a copy of the server's player.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_3222 serverPlayer;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world);
        this.serverPlayer = serverPlayer;
        method_5773();
    }

    /**
     * Unlike Minecraft, ticking here only copies the server player's position and rotation, and
     * the overrides below read inventory, effects and modes from it.
     */
    @Override
    public void method_5773() {
        class_3222 p = serverPlayer;
        method_5808(p.method_23317(), p.method_23318(), p.method_23321(), p.method_36454(), p.method_36455());
    }

    @Override public class_1661 method_31548() { return serverPlayer.method_31548(); }
    @Override public class_1799 method_6118(class_1304 slot) { return serverPlayer.method_6118(slot); }
    @Override public boolean method_6059(class_6880<class_1291> effect) { return serverPlayer.method_6059(effect); }
    @Override public class_1297 method_5854() { return serverPlayer.method_5854(); }
    @Override public boolean method_7337() { return serverPlayer.method_7337(); }
    @Override public boolean method_7325() { return serverPlayer.method_7325(); }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
}
