// Stand-in for Minecraft's SoundCategory; no part of the mod.
package net.minecraft;

public enum class_3419 { field_15248, field_15251, field_15245 }
