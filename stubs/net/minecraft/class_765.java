// Stand-in for Minecraft's LightmapTextureManager (class_765): the full-light value the mod draws with.
package net.minecraft;

public final class class_765 {
    public static final int field_32767 = 15 << 20 | 15 << 4;

    private class_765() {
    }
}
