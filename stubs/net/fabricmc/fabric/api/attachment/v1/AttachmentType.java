// Stand-in for Fabric API's AttachmentType: an id, whether it is saved and whether it survives death.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public record AttachmentType<A>(class_2960 identifier, boolean isPersistent, boolean copyOnDeath) {
    public static final List<AttachmentType<?>> ALL = new ArrayList<>();
}
