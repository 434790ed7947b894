// Stand-in for Minecraft's DamageSource; no part of the mod.
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {}
