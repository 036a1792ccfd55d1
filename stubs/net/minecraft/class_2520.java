// Stand-in for Minecraft 1.21.1's nbt.NbtElement (class_2520): a value that can be saved.
package net.minecraft;

public interface class_2520 {
}
