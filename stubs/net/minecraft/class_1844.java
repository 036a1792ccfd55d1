// Stand-in for Minecraft's PotionContentsComponent (class_1844): the potion a stack holds.
package net.minecraft;

import java.util.Optional;

/**
 * Only the potion is kept; Minecraft's record also holds custom effects.
 */
public record class_1844(Optional<class_6880<class_1842>> comp_2378) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty());

    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion));
    }

    public boolean method_57401(class_6880<class_1842> potion) {
        return comp_2378.isPresent() && comp_2378.get().equals(potion);
    }
}
