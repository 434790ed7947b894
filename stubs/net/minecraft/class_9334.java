// Stand-in for Minecraft's DataComponentTypes; no part of the mod.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9278> field_49649 = new class_9331<>();
}
