// Stand-in for Minecraft's GoalSelector (class_1355): stops goals that should not
// continue, starts those that can whose controls are free (or held by a goal of lower priority), and
// ticks the running ones.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final Set<class_4135> goals = new LinkedHashSet<>();
    private final Map<class_1352.class_4134, class_4135> controlling = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new class_4135(priority, goal));
    }

    public Set<class_4135> method_35115() {
        return goals;
    }

    /**
     * Unlike Minecraft, this stub has no disabled controls, so a running goal stops only when it
     * should not continue, and no disabled control keeps a goal from starting.
     */
    public void method_6275() {
        for (class_4135 entry : goals)
            if (entry.method_19056() && !entry.method_6266()) entry.method_6270();
        controlling.values().removeIf(entry -> !entry.method_19056());
        for (class_4135 entry : goals) {
            if (entry.method_19056() || !canTake(entry) || !entry.method_6264()) continue;
            for (class_1352.class_4134 control : entry.method_6271()) {
                class_4135 holder = controlling.get(control);
                if (holder != null) holder.method_6270();
                controlling.put(control, entry);
            }
            entry.method_6269();
        }
        method_38849(true);
    }

    private boolean canTake(class_4135 entry) {
        for (class_1352.class_4134 control : entry.method_6271()) {
            class_4135 holder = controlling.get(control);
            if (holder != null && holder.method_19056() && !holder.method_19055(entry)) return false;
        }
        return true;
    }

    public void method_38849(boolean tickAll) {
        for (class_4135 entry : goals)
            if (entry.method_19056() && (tickAll || entry.method_38846())) entry.method_6268();
    }
}
