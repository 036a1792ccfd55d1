// Stand-in for Minecraft's AshParticle (class_4792).
package net.minecraft;

public class class_4792 {
    public static class class_4793 implements class_707<class_2400> {
        private final class_4002 field_22235;

        public class_4793(class_4002 spriteProvider) { field_22235 = spriteProvider; }
    }
}
