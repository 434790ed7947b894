// Stand-in for Minecraft's SoundEvents; no part of the mod.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14626 = new class_3414("item.crossbow.loading_end");
    public static final class_3414 field_15152 = new class_3414("entity.generic.explode");
    public static final class_3414 field_14658 = new class_3414("block.stone.hit");
}
