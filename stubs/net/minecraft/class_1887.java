// Stand-in for Minecraft's Enchantment; no part of the mod.
package net.minecraft;

public class class_1887 {}
