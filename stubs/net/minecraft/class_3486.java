// Stand-in for Minecraft's FluidTags (class_3486).
package net.minecraft;

public final class class_3486 {
    /**
     * Tag members are fixed here, while the game loads tags from data packs.
     */
    public static final class_6862<class_3611> field_15517 = new class_6862<class_3611>(class_2960.method_60654("water")).with(class_3612.field_15910);
    public static final class_6862<class_3611> field_15518 = new class_6862<class_3611>(class_2960.method_60654("lava")).with(class_3612.field_15908);

    private class_3486() {
    }
}
