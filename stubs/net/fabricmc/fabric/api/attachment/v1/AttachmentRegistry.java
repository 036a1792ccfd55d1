// Stand-in for Fabric API's AttachmentRegistry: builds and registers attachment types.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
    private AttachmentRegistry() {
    }

    public static <A> Builder<A> builder() {
        return new Builder<>();
    }

    public static final class Builder<A> {
        private boolean persistent;
        private boolean copyOnDeath;

        /**
         * The codec is ignored here, while Fabric keeps it to save the value.
         */
        public Builder<A> persistent(Codec<A> codec) {
            this.persistent = true;
            return this;
        }

        public Builder<A> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }

        public AttachmentType<A> buildAndRegister(class_2960 id) {
            AttachmentType<A> type = new AttachmentType<>(id, persistent, copyOnDeath);
            AttachmentType.ALL.add(type);
            return type;
        }
    }
}
