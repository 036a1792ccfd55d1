// Stand-in for Minecraft's WorldAccess (class_1936).
package net.minecraft;

public interface class_1936 extends class_4538, class_1924, class_1945 {
    class_5819 method_8409();

    class_1267 method_8407();

    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_20290(int event, class_2338 pos, int data);

    void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos);

    net.minecraft.server.MinecraftServer method_8503();
}
