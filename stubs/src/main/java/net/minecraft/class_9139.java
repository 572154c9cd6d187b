// Stand-in for Minecraft's packet codec: writes a value to a buffer and reads it back.
package net.minecraft;

public interface class_9139<B, V> {
    void encode(B buffer, V value);

    V decode(B buffer);

    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            public void encode(B buffer, V written) {
            }

            public V decode(B buffer) {
                return value;
            }
        };
    }
}
