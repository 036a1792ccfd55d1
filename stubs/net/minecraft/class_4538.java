// Stand-in for Minecraft's WorldView (class_4538).
package net.minecraft;

import java.util.stream.Stream;

public interface class_4538 extends class_1941 {
    boolean method_22340(class_2338 pos);

    int method_8624(class_2902.class_2903 heightmap, int x, int z);

    Stream<class_2680> method_29556(class_238 box);
}
