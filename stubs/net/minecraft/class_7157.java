// Stand-in for Minecraft's CommandRegistryAccess (class_7157): registry lookups for
// command arguments; the mod's commands take none.
package net.minecraft;

public interface class_7157 {
}
