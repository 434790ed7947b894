// Stand-in for Minecraft's PlayerEntity; no part of the mod.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) { super(world, 0.6, 1.8); }

    // The movement-speed attribute.
    public float method_6029() { return 0.1f; }
}
