// Stand-in for Minecraft 1.21.1's command.CommandSource (class_2172).
package net.minecraft;

public interface class_2172 {
    boolean method_9259(int level);
}
