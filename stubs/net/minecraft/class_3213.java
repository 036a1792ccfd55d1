// Stand-in for Minecraft's ServerBossBar (class_3213): a boss bar shown to its players
// while visible.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_3213 extends class_1259 {
    private final Set<class_3222> players = new LinkedHashSet<>();
    private boolean visible = true;

    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
        super(name, color, style);
    }

    public void method_14088(class_3222 player) {
        players.add(player);
    }

    public void method_14089(class_3222 player) {
        players.remove(player);
    }

    /**
     * Only flips the flag; the game's also adds or removes the bar on its players' screens.
     */
    public void method_14091(boolean visible) {
        this.visible = visible;
    }

    public boolean method_14093() {
        return visible;
    }
}
