// Stand-in for Minecraft 1.21.1's network.RegistryByteBuf (class_9129): a packet buffer that may name registry entries.
package net.minecraft;

public class class_9129 extends class_2540 {
}
