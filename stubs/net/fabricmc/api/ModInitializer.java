// Stand-in for Fabric Loader's ModInitializer; no part of the mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
