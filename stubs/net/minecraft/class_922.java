// Stand-in for Minecraft's LivingEntityRenderer (class_922).
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;

    /**
     * The shadow radius is ignored here, while Minecraft uses it for the shadow.
     */
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        field_4737 = model;
    }

    protected void method_4042(T entity, class_4587 matrices, float amount) {}
    protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) { return field_4737.method_23500(method_3931(entity)); }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Models are built upside down, feet 24 pixels below the origin.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - entity.field_6283));
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(entity, matrices, tickDelta);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        // No limb animator here.
        field_4737.method_2819(entity, 0.0F, 0.0F, entity.field_6012 + tickDelta, entity.field_6241 - entity.field_6283, entity.method_36455());
        // Unlike Minecraft, the overlay is fixed, so there is no hurt flash, and no feature layers
        // or name label are drawn.
        field_4737.method_2828(matrices, vertexConsumers.getBuffer(method_24302(entity, true, false, false)), light, class_4608.field_21444, -1);
        matrices.method_22909();
    }
}
