// Stand-in for Fabric API's server networking: keeps the receiver of each registered payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
    public static final Map<class_8710.class_9154<?>, PlayPayloadHandler> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playC2S().codecs.containsKey(id))
            throw new IllegalArgumentException("no payload type registered for " + id);
        RECEIVERS.put(id, handler);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player, MinecraftServer server) {
    }
}
