// Stand-in for Minecraft's BlockTags; no part of the mod.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_33715 = new class_6862<>("mineable/pickaxe");
    public static final class_6862<class_2248> field_33716 = new class_6862<>("mineable/shovel");
}
