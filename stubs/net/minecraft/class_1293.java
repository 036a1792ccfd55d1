// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with its
// duration (-1 = infinite) and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;
    private final boolean ambient;
    private final boolean showParticles;
    private final boolean showIcon;

    public class_1293(class_6880<class_1291> type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /**
     * Unlike Minecraft, a weaker effect with a longer duration is not kept as a hidden effect.
     */
    public boolean method_5590(class_1293 other) {
        if (other.amplifier > amplifier || other.amplifier == amplifier && (other.duration > duration && duration != -1 || other.duration == -1)) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    /**
     * onExpire is ignored here; Minecraft runs it when a hidden effect takes over.
     */
    public boolean method_5585(class_1309 entity, Runnable onExpire) {
        if (duration == 0) return false;
        if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(entity, amplifier)) duration = 0;
        if (duration > 0) duration--;
        return duration != 0;
    }

    @Override
    public String toString() {
        return type + " x" + (amplifier + 1) + " for " + duration;
    }
}
