// Stand-in for Minecraft 1.21.1's text.OrderedText (class_5481): text laid out for drawing; here just its string.
package net.minecraft;

public interface class_5481 {
    /** The characters in drawing order; the stand-in's text renderer measures and records this. */
    String asString();
}
