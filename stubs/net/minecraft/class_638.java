// Stand-in for Minecraft's ClientWorld (class_638): shows the server world; keeps its own `events`;
// an entity looked up by id is the client's own copy, as a client knows it.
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

    // Made from the server entity's type where that one stands, with only its tracked data, as the spawn and data packets tell it.
    @Override
    public class_1297 method_8469(int id) {
        class_1297 entity = server.method_8469(id), copy = entity == null ? null : entity.method_5864().method_5883(this);
        if (copy == null) return null;
        copy.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455());
        copy.field_6011.values.putAll(entity.field_6011.values);
        return copy;
    }

    // Each client tick, as the game does: blocks at random spots within 16 and within 32 blocks show their display effects.
    public void method_2941(int x, int y, int z) {
        for (int i = 0; i < 667; i++) {
            method_2943(x, y, z, 16);
            method_2943(x, y, z, 32);
        }
    }

    private void method_2943(int x, int y, int z, int range) {
        class_2338 pos = new class_2338(x + field_9229.method_43048(range) - field_9229.method_43048(range),
                y + field_9229.method_43048(range) - field_9229.method_43048(range), z + field_9229.method_43048(range) - field_9229.method_43048(range));
        class_2680 state = method_8320(pos);
        // Only the block's own display effect runs here; Minecraft also shows fluid and biome
        // particles at the spot.
        state.method_26204().method_9496(state, this, pos, field_9229);
    }
}
