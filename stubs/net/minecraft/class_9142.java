// Stand-in for Minecraft 1.21.1's network.codec.PacketEncoder (class_9142).
package net.minecraft;

@FunctionalInterface
public interface class_9142<O, T> {
    void encode(O buf, T value);
}
