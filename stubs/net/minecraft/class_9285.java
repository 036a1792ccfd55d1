// Stand-in for Minecraft's AttributeModifiersComponent (class_9285): the attribute modifiers an item gives, by slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Unlike Minecraft's component, this one has no tooltip flag.
 */
public record class_9285(List<class_9287> comp_2393) {
    public static final class_9285 field_49326 = new class_9285(List.of());

    public static class_9286 method_57480() {
        return new class_9286();
    }

    public void method_57482(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        for (class_9287 entry : comp_2393)
            if (entry.comp_2397().method_57286(slot)) consumer.accept(entry.comp_2395(), entry.comp_2396());
    }

    public record class_9287(class_6880<class_1320> comp_2395, class_1322 comp_2396, class_9274 comp_2397) {
    }

    public static class class_9286 {
        private final List<class_9287> entries = new ArrayList<>();

        public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new class_9287(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(entries));
        }
    }
}
