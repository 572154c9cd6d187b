// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
    public static final Map<class_8710.class_9154<?>, BiConsumer> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> handler) {
        if (!PayloadTypeRegistry.PLAY_C2S.containsKey(id))
            throw new IllegalArgumentException("no payload type registered for " + id);
        // Replaces an earlier receiver; Fabric API keeps it and returns false.
        RECEIVERS.put(id, handler);
    }

    public record Context(class_3222 player, MinecraftServer server) {
    }
}
