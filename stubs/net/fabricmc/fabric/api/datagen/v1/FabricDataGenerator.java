// Stand-in for Fabric API's datagen.v1.FabricDataGenerator: hands out packs (no provider is ever added to them).
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    public Pack createPack() {
        return new Pack();
    }

    public static final class Pack {
    }
}
