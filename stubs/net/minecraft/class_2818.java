// Stand-in for Minecraft's WorldChunk (class_2818): a 16x16 column view of a world.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2818 {
    private final class_1937 world;
    private final int chunkX;
    private final int chunkZ;

    public class_2818(class_1937 world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    /**
     * Builds a new filtered copy from the world's map on each call, so changes to it do not reach
     * the world, unlike the chunk's own map in the game.
     */
    public Map<class_2338, class_2586> method_12214() {
        Map<class_2338, class_2586> inChunk = new LinkedHashMap<>();
        world.blockEntities.forEach((pos, be) -> {
            if (pos.method_10263() >> 4 == chunkX && pos.method_10260() >> 4 == chunkZ) inChunk.put(pos, be);
        });
        return inChunk;
    }
}
