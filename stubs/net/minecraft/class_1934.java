// Stand-in for Minecraft's GameMode (class_1934).
package net.minecraft;

public enum class_1934 {
    field_9215,
    field_9220,
    field_9216,
    field_9219;

    public void method_8382(class_1656 abilities) {
        abilities.field_7477 = this == field_9220;
        abilities.field_7480 = this == field_9220 || this == field_9219;
        abilities.field_7476 = this == field_9215 || this == field_9220;
        if (this != field_9220 && this != field_9219) abilities.field_7479 = false;
    }
}
