// Stand-in for Minecraft's WorldEvents (class_6088): the world event ids the mod sends.
package net.minecraft;

public final class class_6088 {
    public static final int field_33511 = 1505;

    private class_6088() {
    }
}
