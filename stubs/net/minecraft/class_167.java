// Stand-in for Minecraft's AdvancementProgress (class_167): which criteria a player has.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_167 {
    private final List<String> criteria;
    private final Set<String> obtained = new LinkedHashSet<>();

    public class_167(List<String> criteria) {
        this.criteria = criteria;
    }

    /**
     * Needs every criterion here; Minecraft's requirements can be groups that any one criterion
     * satisfies.
     */
    public boolean method_740() {
        return !criteria.isEmpty() && obtained.containsAll(criteria);
    }

    public boolean method_743(String name) {
        return criteria.contains(name) && obtained.add(name);
    }

    public Iterable<String> method_731() {
        List<String> left = new ArrayList<>(criteria);
        left.removeAll(obtained);
        return left;
    }
}
