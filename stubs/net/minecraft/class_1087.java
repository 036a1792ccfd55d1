// Stand-in for Minecraft's BakedModel (class_1087), known by its id.
package net.minecraft;

/**
 * Holds only an id; Minecraft's BakedModel is an interface that gives quads.
 */
public record class_1087(class_2960 id) {
    @Override public String toString() { return "model " + id; }
}
