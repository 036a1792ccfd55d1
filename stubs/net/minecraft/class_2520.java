// Stand-in for Minecraft's NbtElement (class_2520): a value that can be saved.
package net.minecraft;

/**
 * Empty here; the game's NbtElement declares copying and writing.
 */
public interface class_2520 {
}
