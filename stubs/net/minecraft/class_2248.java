// Stand-in for Minecraft's Block; no part of the mod.
package net.minecraft;

public class class_2248 {
    public final String name;
    public final float hardness;
    public final class_6862<class_2248> tag;
    public final class_2680 state = new class_2680(this);

    public class_2248(String name, float hardness, class_6862<class_2248> tag) {
        this.name = name;
        this.hardness = hardness;
        this.tag = tag;
    }

    // In place of a loot table, the world keeps the block.
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        world.drops.add(state.block());
    }
}
