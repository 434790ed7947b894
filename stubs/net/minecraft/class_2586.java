// Stand-in for Minecraft's BlockEntity; no part of the mod.
package net.minecraft;

public class class_2586 {}
