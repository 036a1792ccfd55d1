// Stand-in for Minecraft's Equipment (class_5151): an item worn in a slot.
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685();

    default class_6880<class_3414> method_31570() {
        return class_3417.field_14581;
    }

    default class_1271<class_1799> method_48576(class_1792 item, class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 held = user.method_5998(hand);
        class_1304 slot = method_7685();
        class_1799 worn = user.method_6118(slot);
        // Refuses only when the worn item matches the held one; Minecraft compares whole stacks
        // and also checks curse of binding.
        if (!worn.method_7960() && worn.method_7909() == held.method_7909()) return class_1271.method_22431(held);
        user.method_5673(slot, held.method_7972());
        if (!world.field_9236)
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), method_31570().comp_349(), class_3419.field_15248, 1.0F, 1.0F);
        class_1799 back = !worn.method_7960() ? worn : user.method_7337() ? held : class_1799.field_8037;
        return class_1271.method_29237(back, world.field_9236);
    }
}
