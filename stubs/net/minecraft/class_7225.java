// Stand-in for Minecraft 1.21.1's registry.RegistryWrapper (class_7225): only its lookup type, which
// block-entity saving passes along.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
