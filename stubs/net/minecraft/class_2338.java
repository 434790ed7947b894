// Stand-in for Minecraft's BlockPos; no part of the mod.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public class_2338 method_10062() { return this; }
    public class_2338 method_10087(int distance) { return new class_2338(x, y - distance, z); }
}
