// Stand-in for Minecraft's World (class_1937): block states (flat ground below y 64, air
// above, unless set), block entities and entities by position. What the server sends to clients
// (sounds, particles, entity statuses, world events) is kept in `events` for a run or a test to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class class_1937 implements class_1936 {
    public static final int GROUND_TOP = 63;

    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    protected long time;
    private class_1267 difficulty = class_1267.field_5802;

    public record Event(String kind, Object what, double x, double y, double z, int count) {
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public void record(String kind, Object what, double x, double y, double z, int count) {
        events.add(new Event(kind, what, x, y, z, count));
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.method_10264();
        // A position never set reads as a fixed flat world: grass at y 63, dirt from y -64 to 62
        // and air elsewhere, where Minecraft reads the loaded chunk.
        return (y == GROUND_TOP ? class_2246.field_10219 : y < GROUND_TOP && y >= -64 ? class_2246.field_10566 : class_2246.field_10124).method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }

    public void method_8544(class_2338 pos) {
        class_2586 removed = blockEntities.remove(pos);
        if (removed != null) removed.method_11012();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        blocks.put(pos, state);
        if (!field_9236) old.method_26197(this, pos, state, false);
        if (state.method_31709()) {
            class_2586 existing = method_8321(pos);
            if (existing != null && existing.method_11017().method_20526(state)) {
                existing.method_31664(state);
            } else {
                method_8544(pos);
                method_8438(((class_2343) state.method_26204()).method_10123(pos, state));
            }
        }
        if (!field_9236) state.method_26182(this, pos, old, false);
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // The move flag is ignored, and a block that holds a fluid is left as it is, whereas
        // Minecraft replaces it with the block of its fluid state.
        return method_8652(pos, method_8316(pos).method_15769() ? class_2246.field_10124.method_9564() : method_8320(pos), 3);
    }

    @Override
    public boolean method_22340(class_2338 pos) {
        return true;
    }

    public class_2818 method_8500(class_2338 pos) {
        return new class_2818(this, pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    @Override
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int top = GROUND_TOP;
        for (class_2338 pos : blocks.keySet())
            if (pos.method_10263() == x && pos.method_10260() == z) top = Math.max(top, pos.method_10264());
        for (int y = top; y >= -64; y--) {
            class_2680 state = method_8320(new class_2338(x, y, z));
            if (!state.method_26220(this, new class_2338(x, y, z)).method_1110() || !state.method_26227().method_15769()) return y + 1;
        }
        return -64;
    }

    @Override
    public Stream<class_2680> method_29556(class_238 box) {
        List<class_2680> states = new ArrayList<>();
        for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321),
                class_2338.method_49637(box.field_1320, box.field_1325, box.field_1324)))
            states.add(method_8320(pos));
        return states.stream();
    }

    public List<class_238> collisions(class_1297 entity, class_238 box) {
        List<class_238> found = new ArrayList<>();
        class_3726 context = entity == null ? class_3726.method_16194() : class_3726.method_16195(entity);
        for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(box.field_1323 - 1, box.field_1322 - 1, box.field_1321 - 1),
                class_2338.method_49637(box.field_1320 + 1, box.field_1325 + 1, box.field_1324 + 1))) {
            class_2680 state = method_8320(pos);
            if (state.method_26215()) continue;
            for (class_238 part : state.method_26194(this, pos, context)
                    .method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090())
                if (part.method_994(box)) found.add(part);
        }
        return found;
    }

    @Override
    public boolean method_8587(class_1297 entity, class_238 box) {
        return collisions(entity, box).isEmpty();
    }

    @Override
    public boolean method_8628(class_2680 state, class_2338 pos, class_3726 context) {
        class_1297 placer = context instanceof class_3727 e ? e.method_32480() : null;
        for (class_238 part : state.method_26194(this, pos, context).method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090())
            if (!method_8333(placer, part, e -> e instanceof class_1309).isEmpty()) return false;
        return true;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entityList())
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    @Override
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }

    public class_1297 method_8469(int id) {
        for (class_1297 entity : entityList()) if (entity.method_5628() == id) return entity;
        return null;
    }

    protected List<class_1297> entityList() {
        return entities;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        entity.method_51502(this);
        entities.add(entity);
        return true;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8530() {
        // Day here comes only from the tick count, with night from tick 13000 of each 24000, while
        // Minecraft decides from the sky's darkness.
        return time % 24000L < 13000L;
    }

    @Override
    public class_1267 method_8407() {
        return difficulty;
    }

    public void setDifficulty(class_1267 difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    public boolean method_8505(class_1657 player, class_2338 pos) {
        return true;
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        record("particle", particle, x, y, z, 1);
    }

    /**
     * The excluded player, category, volume and pitch are ignored, and the sound is only recorded,
     * not sent to any client as Minecraft does.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound", sound, x, y, z, 1);
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        record("sound", sound, x, y, z, 1);
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    public abstract class_8109 method_48963();

    @Override
    public void method_20290(int event, class_2338 pos, int data) {
        record("world_event", event, pos.method_10263(), pos.method_10264(), pos.method_10260(), data);
    }

    @Override
    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        record("game_event", event.comp_349(), pos.method_10263(), pos.method_10264(), pos.method_10260(), 1);
    }

    protected void tickContents() {
        time++;
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            if (be.method_11015()) continue;
            tickBlockEntity(be);
        }
        for (class_1297 entity : new ArrayList<>(entityList())) {
            if (entity.method_31481()) continue;
            if (entity.method_5854() != null) continue;
            entity.field_6012++;
            entity.method_5773();
            for (class_1297 passenger : entity.method_5685()) {
                passenger.field_6012++;
                passenger.method_5842();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }

    private <T extends class_2586> void tickBlockEntity(T be) {
        @SuppressWarnings("unchecked")
        class_5558<T> ticker = be.method_11010().method_31708(this, (class_2591<T>) be.method_11017());
        if (ticker != null) ticker.tick(this, be.method_11016(), be.method_11010(), be);
    }
}
