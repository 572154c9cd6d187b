// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.PLAY_C2S.get(payload.method_56479());
        class_9129 buffer = new class_9129();
        codec.encoder().accept(buffer, payload);
        class_3222 player = class_310.INSTANCE.field_1724;
        // Calls the server receiver at once; Fabric API sends a packet over the connection.
        ServerPlayNetworking.RECEIVERS.get(payload.method_56479())
                .accept(codec.decoder().apply(buffer), new ServerPlayNetworking.Context(player, player.world.server));
    }
}
