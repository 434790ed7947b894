/*
 * Client entry point whose initializer does nothing, so no client-only setup runs.
 */
package com.example.pilebunker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PileBunkerClientMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
