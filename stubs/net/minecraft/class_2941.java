// Stand-in for Minecraft 1.21.1's entity.data.TrackedDataHandler (class_2941): the type of a synced value.
package net.minecraft;

public interface class_2941<T> {
}
