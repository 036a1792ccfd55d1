// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots (0-8 the
// hotbar), four armour slots and the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1657 field_7546;
    final class_1799[] main = new class_1799[36];
    final class_1799[] armor = new class_1799[4];
    class_1799 offHand = class_1799.field_8037;
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
        Arrays.fill(main, class_1799.field_8037);
        Arrays.fill(armor, class_1799.field_8037);
    }

    public class_1799 method_7391() {
        return main[field_7545];
    }

    public class_1799 method_5438(int slot) {
        return main[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        main[slot] = stack;
    }

    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.length && !stack.method_7960(); i++) {
            class_1799 slot = main[i];
            // Stacks by item alone; Minecraft also requires equal components and tries the
            // selected and offhand slots first.
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909() && !slot.method_7963()) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < main.length && !stack.method_7960(); i++) {
            if (main[i].method_7960()) {
                main[i] = stack.method_7972();
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack) && !field_7546.method_37908().field_9236)
            field_7546.method_37908().method_8649(new class_1542(field_7546.method_37908(), field_7546.method_23317(),
                    field_7546.method_23318(), field_7546.method_23321(), stack));
    }

    /**
     * Checks only the main slots by item; Minecraft also searches armour and offhand and compares
     * components.
     */
    public boolean method_7379(class_1799 stack) {
        for (class_1799 slot : main) if (!slot.method_7960() && slot.method_7909() == stack.method_7909()) return true;
        return false;
    }
}
