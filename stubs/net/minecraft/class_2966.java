// Stand-in for Minecraft's Bootstrap (class_2966): fills the vanilla registries before mods load.
package net.minecraft;

public final class class_2966 {
    private static boolean initialized;

    private class_2966() {
    }

    public static synchronized void method_17796() {
        if (initialized) return;
        initialized = true;
        for (Class<?> c : new Class<?>[] {class_2246.class, class_1802.class, class_1299.class, class_1294.class, class_3417.class,
                class_2398.class, class_5134.class, class_2591.class, class_5712.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
