/*
 * Registers a key binding, N by default, and on every client tick sends one empty key-press packet
 * to the server for each pending press while a player exists. The server answers that packet with
 * on-screen titles.
 */
package com.oblevex.phantom_warning;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class PhantomWarningClient implements ClientModInitializer {

    private static class_304 checkSleepKey;

    public static final class_304.class_11900 PHANTOM_CATEGORY = class_304.class_11900.method_74698(
            class_2960.method_60655(Phantom_warning.MOD_ID, "keys"));

    @Override
    public void onInitializeClient() {

        // The helper returns the registered binding, and it is kept in the static field so the
        // tick listener polls that same instance.
        checkSleepKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.phantom_warning.check_sleep",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                PHANTOM_CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every press queued since the last tick. A press made while there is
            // no player is consumed and skipped, not sent later.
            while (checkSleepKey.method_1436()) {
                if (client.field_1724 == null)
                    continue;
                ClientPlayNetworking.send(new PhantomWarningKeyPayload());
            }
        });
    }
}
