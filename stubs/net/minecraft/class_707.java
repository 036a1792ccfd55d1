// Stand-in for Minecraft's ParticleFactory (class_707); particles are only recorded, in world events.
package net.minecraft;

public interface class_707<T extends class_2394> {
}
