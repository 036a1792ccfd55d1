// Stand-in for Minecraft's MinecraftClient (class_310), joined to a server player; made after the mods' client start.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687;
    public final class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309(this);
    private final class_1144 soundManager = new class_1144();
    private final class_1092 bakedModelManager = new class_1092();
    private final class_918 itemRenderer = new class_918(bakedModelManager);
    private final class_776 blockRenderManager = new class_776();
    private final class_5599 entityModelLoader = new class_5599();
    private final class_898 entityRenderDispatcher = new class_898(new class_5617.class_5618(itemRenderer, entityModelLoader));
    private final class_824 blockEntityRenderDispatcher = new class_824(new class_5614.class_5615(entityModelLoader));

    public class_310(class_3222 player) {
        instance = this;
        field_1687 = new class_638(player.method_51469());
        field_1724 = new class_746(field_1687, player);
    }

    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return soundManager; }
    public class_1092 method_1554() { return bakedModelManager; }
    public class_918 method_1480() { return itemRenderer; }
    public class_776 method_1541() { return blockRenderManager; }
    public class_5599 method_31974() { return entityModelLoader; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    public class_824 method_31975() { return blockEntityRenderDispatcher; }
    // As in singleplayer: the server runs in this process.
    public boolean method_1493() { return field_1755 != null && field_1755.method_25421(); }

    // An 854x480 window at GUI scale 2.
    public void method_1507(class_437 screen) {
        // The old screen is not told it is being removed, unlike the game, which calls its removed
        // method before switching.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    public void method_1574() {
        field_1724.method_5773();
        class_2338 at = field_1724.method_24515();
        field_1687.method_2941(at.method_10263(), at.method_10264(), at.method_10260());
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
