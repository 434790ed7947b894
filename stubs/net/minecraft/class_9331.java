// Stand-in for Minecraft's ComponentType; no part of the mod.
package net.minecraft;

public final class class_9331<T> {}
