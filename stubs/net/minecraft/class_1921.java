// Stand-in for Minecraft's RenderLayer (class_1921), here only named.
package net.minecraft;

public record class_1921(String name) {
    public static class_1921 method_23578(class_2960 texture) { return new class_1921("entity_cutout_no_cull " + texture); }
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent " + texture); }
}
