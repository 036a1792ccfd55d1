// Stand-in for Minecraft's Text (class_2561): literal or translatable text.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    class_5250 method_27661();

    /**
     * Keeps only the plain string; the game's ordered text carries each character's style.
     */
    default class_5481 method_30937() {
        String shown = getString();
        return () -> shown;
    }
}
