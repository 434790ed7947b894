// Stand-in for Minecraft's BlockState; no part of the mod.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26164(class_6862<class_2248> tag) { return tag.equals(block.tag); }
    public float method_26214(class_1937 world, class_2338 pos) { return block.hardness; }
    public boolean method_26215() { return block == class_2246.AIR; }
    public boolean method_27852(class_2248 block) { return this.block == block; }
}
