// Stand-in for Minecraft's OrderedText (class_5481): text laid out for drawing; here just its string.
package net.minecraft;

public interface class_5481 {
    String asString();
}
