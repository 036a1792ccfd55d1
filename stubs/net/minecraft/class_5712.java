// Stand-in for Minecraft's GameEvent (class_5712): the events the mod emits.
package net.minecraft;

public record class_5712(int comp_2217) {
    private static final class_2370<class_5712> GAME_EVENTS = new class_2370<>("game_event", "minecraft:step");
    public static final class_6880.class_6883<class_5712> field_28164 = register("block_place");

    private static class_6880.class_6883<class_5712> register(String id) {
        return class_2378.method_47985(GAME_EVENTS, class_2960.method_60654(id), new class_5712(16));
    }
}
