// Stand-in for Fabric Loader's EnvType; no part of the mod.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
