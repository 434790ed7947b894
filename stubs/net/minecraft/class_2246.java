// Stand-in for Minecraft's Blocks; no part of the mod.
package net.minecraft;

/**
 * Each block carries at most one tag here, unlike Minecraft's data-driven tags.
 */
public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", 0.0f, null);
    public static final class_2248 STONE = new class_2248("stone", 1.5f, class_3481.field_33715);
    public static final class_2248 DIRT = new class_2248("dirt", 0.5f, class_3481.field_33716);
    public static final class_2248 field_10540 = new class_2248("obsidian", 50.0f, class_3481.field_33715);
    public static final class_2248 field_22109 = new class_2248("ancient_debris", 30.0f, class_3481.field_33715);
    public static final class_2248 BEDROCK = new class_2248("bedrock", -1.0f, null);
}
