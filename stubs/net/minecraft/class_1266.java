// Stand-in for Minecraft's LocalDifficulty (class_1266).
package net.minecraft;

public class class_1266 {
    private final class_1267 field_5798;

    /**
     * The last three arguments are ignored; Minecraft computes the local difficulty from them.
     */
    public class_1266(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {
        this.field_5798 = difficulty;
    }
}
