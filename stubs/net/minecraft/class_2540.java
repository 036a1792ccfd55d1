// Stand-in for Minecraft's PacketByteBuf (class_2540): a packet's buffer; the mod's only payload writes nothing.
package net.minecraft;

/**
 * Holds no bytes, unlike the game's buffer.
 */
public class class_2540 {
}
