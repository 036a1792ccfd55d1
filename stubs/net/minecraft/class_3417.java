// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14873 = register("entity.snowball.throw");
    public static final class_3414 field_17481 = register("item.book.page_turn");
    public static final class_3414 field_50103 = register("item.ominous_bottle.dispose");
    public static final class_3414 field_15226 = register("block.slime_block.place");
    public static final class_3414 field_15194 = register("block.honey_block.slide");
    public static final class_3414 field_14940 = register("entity.generic.hurt");
    public static final class_3414 field_19153 = register("entity.ravager.roar");
    public static final class_3414 field_14919 = register("entity.slime.jump");
    public static final class_3414 field_15095 = register("entity.slime.squish");
    public static final class_3414 field_14733 = register("block.mud.break");
    public static final class_3414 field_15240 = register("entity.ravager.attack");
    public static final class_3414 field_14709 = register("entity.slime.death");
    public static final class_6880<class_3414> field_14581 = class_2378.method_47985(class_7923.field_41172,
            class_2960.method_60654("item.armor.equip_leather"), class_3414.method_47908(class_2960.method_60654("item.armor.equip_leather")));
    public static final class_6880<class_3414> field_15152 = class_2378.method_47985(class_7923.field_41172,
            class_2960.method_60654("entity.generic.explode"), class_3414.method_47908(class_2960.method_60654("entity.generic.explode")));

    private class_3417() {
    }

    private static class_3414 register(String id) {
        return class_2378.method_10230(class_7923.field_41172, class_2960.method_60654(id), class_3414.method_47908(class_2960.method_60654(id)));
    }
}
