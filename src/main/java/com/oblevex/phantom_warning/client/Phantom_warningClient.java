/*
 * Client entry point whose start-up method does nothing.
 */
package com.oblevex.phantom_warning.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Phantom_warningClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
