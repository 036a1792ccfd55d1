// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985): a player's progress;
// completing an advancement is told to the player, as the game announces it in chat.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2985 {
    private final class_3222 owner;
    private final Map<class_2960, class_167> progress = new HashMap<>();

    public class_2985(class_3222 owner) {
        this.owner = owner;
    }

    public class_167 method_12882(class_8779 advancement) {
        return progress.computeIfAbsent(advancement.comp_1919(), id -> new class_167(advancement.criteria()));
    }

    public boolean method_12878(class_8779 advancement, String criterion) {
        class_167 p = method_12882(advancement);
        boolean wasDone = p.method_740();
        if (!p.method_743(criterion)) return false;
        if (!wasDone && p.method_740())
            owner.method_43496(class_2561.method_43470(owner.name() + " has made the advancement " + advancement.comp_1919()));
        return true;
    }
}
