// Stand-in for Minecraft's RegistryWrapper (class_7225): only its lookup type, which
// block-entity saving passes along.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
