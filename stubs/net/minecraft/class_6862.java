// Stand-in for Minecraft's TagKey; no part of the mod.
package net.minecraft;

public record class_6862<T>(String id) {}
