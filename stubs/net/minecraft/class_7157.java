// Stand-in for Minecraft 1.21.1's command.CommandRegistryAccess (class_7157): registry lookups for
// command arguments; the mod's commands take none.
package net.minecraft;

public interface class_7157 {
}
