// Stand-in for Minecraft's JumpControl (class_1334): a jump asked for this tick.
package net.minecraft;

public class class_1334 {
    private final class_1308 entity;
    protected boolean field_6365;

    public class_1334(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6233() {
        field_6365 = true;
    }

    public void method_6234() {
        entity.method_6100(field_6365);
        field_6365 = false;
    }
}
