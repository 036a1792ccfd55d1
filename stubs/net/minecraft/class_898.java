// Stand-in for Minecraft's EntityRenderDispatcher (class_898): each entity type's renderer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private final Map<class_1299<?>, class_897<?>> field_4696 = new HashMap<>();

    /**
     * Unlike Minecraft, only entity types registered through Fabric get renderers, so others look
     * up null.
     */
    public class_898(class_5617.class_5618 context) { EntityRendererRegistry.FACTORIES.forEach((type, factory) -> field_4696.put(type, factory.create(context))); }

    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<? super E> method_3953(E entity) { return (class_897<? super E>) field_4696.get(entity.method_5864()); }
}
