// Stand-in for Minecraft's BlockTags (class_3481): the block tags the mod reads,
// with their vanilla members among the stand-in's blocks.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_21952 = new class_6862<class_2248>(class_2960.method_60654("fire")).with(class_2246.field_10036);
    public static final class_6862<class_2248> field_29822 = new class_6862<>(class_2960.method_60654("cave_vines"));
    public static final class_6862<class_2248> field_21953 = new class_6862<>(class_2960.method_60654("crops_excluded"));
    public static final class_6862<class_2248> field_49930 = new class_6862<>(class_2960.method_60654("incorrect_for_wooden_tool"));
    public static final class_6862<class_2248> field_49927 = new class_6862<>(class_2960.method_60654("incorrect_for_iron_tool"));

    private class_3481() {
    }
}
