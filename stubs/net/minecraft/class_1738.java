// Stand-in for Minecraft's ArmorItem (class_1738): armour worn in the slot of its type.
package net.minecraft;

public class class_1738 extends class_1792 implements class_5151 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    /**
     * Adds no armour attribute modifiers, unlike Minecraft, which builds protection, toughness and
     * knockback-resistance modifiers from the material.
     */
    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> method_7686() {
        return material;
    }

    public int method_7687() {
        return material.comp_349().method_48403(type);
    }

    @Override
    public class_1304 method_7685() {
        return type.method_48399();
    }

    @Override
    public class_6880<class_3414> method_31570() {
        return material.comp_349().comp_2300();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return method_48576(this, world, user, hand);
    }

    /**
     * Has no body type for animal armour, unlike Minecraft's enum.
     */
    public enum class_8051 {
        field_41934(class_1304.field_6169, 11),
        field_41935(class_1304.field_6174, 16),
        field_41936(class_1304.field_6172, 15),
        field_41937(class_1304.field_6166, 13);

        private final class_1304 slot;
        private final int baseMaxDamage;

        class_8051(class_1304 slot, int baseMaxDamage) {
            this.slot = slot;
            this.baseMaxDamage = baseMaxDamage;
        }

        public class_1304 method_48399() {
            return slot;
        }

        public int method_56690(int multiplier) {
            return baseMaxDamage * multiplier;
        }
    }
}
