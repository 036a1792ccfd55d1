// Stand-in for Minecraft's ClientWorld (class_638): shows the server world; keeps its own `events`.
package net.minecraft;

import java.util.List;

public class class_638 extends class_1937 {
    private final class_3218 server;

    public class_638(class_3218 server) {
        super(true);
        this.server = server;
    }

    @Override public class_2680 method_8320(class_2338 pos) { return server.method_8320(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return server.method_8321(pos); }
    @Override protected List<class_1297> entityList() { return server.entityList(); }
    @Override public List<class_3222> method_18456() { return server.method_18456(); }
    @Override public long method_8510() { return server.method_8510(); }
    @Override public class_8109 method_48963() { return server.method_48963(); }
    @Override public net.minecraft.server.MinecraftServer method_8503() { return null; }
}
