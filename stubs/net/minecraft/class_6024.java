// Stand-in for Minecraft's EntityStatuses (class_6024): the entity statuses the mod sends.
package net.minecraft;

public final class class_6024 {
    public static final byte field_33691 = 60;

    private class_6024() {
    }
}
