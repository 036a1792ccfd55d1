// Stand-in for Minecraft's HitResult (class_239): something a projectile or a click hit.
package net.minecraft;

public abstract class class_239 {
}
