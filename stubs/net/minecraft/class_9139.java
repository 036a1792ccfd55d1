// Stand-in for Minecraft's PacketCodec (class_9139): writes and reads a value.
package net.minecraft;

public interface class_9139<B, V> extends class_9141<B, V>, class_9142<B, V> {
    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return value;
            }

            @Override
            public void encode(B buf, V written) {
                if (!written.equals(value)) throw new IllegalStateException("Can't encode '" + written + "', expected '" + value + "'");
            }
        };
    }
}
