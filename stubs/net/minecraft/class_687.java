// Stand-in for Minecraft's FlameParticle (class_687).
package net.minecraft;

public class class_687 {
    /**
     * Unlike Minecraft's factory, this one creates no particles.
     */
    public static class class_688 implements class_707<class_2400> {
        private final class_4002 field_17812;

        public class_688(class_4002 spriteProvider) { field_17812 = spriteProvider; }
    }
}
