// Stand-in for Minecraft's ChargedProjectilesComponent; no part of the mod.
package net.minecraft;

import java.util.List;

public record class_9278(List<class_1799> projectiles) {
    public static final class_9278 field_49298 = new class_9278(List.of());

    public static class_9278 method_57439(class_1799 stack) { return new class_9278(List.of(stack)); }
    public boolean method_57442() { return projectiles.isEmpty(); }
}
