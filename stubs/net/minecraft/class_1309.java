// Stand-in for Minecraft's LivingEntity; no part of the mod.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20.0f;
    private final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
    private class_1268 activeHand;
    private class_1799 activeItem = class_1799.EMPTY;
    private int useTimeLeft;

    public class_1309(class_1937 world, double width, double height) { super(world, width, height); }

    public boolean method_5863() { return true; }
    public float method_6029() { return 0.1f; }
    public float method_49484() { return 0.02f; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public boolean method_6115() { return activeItem.method_7909() != null; }
    public class_1799 method_6030() { return activeItem; }

    public void method_64419(class_1282 source, float amount) { health = Math.max(0.0f, health - amount); }

    // Away from (x, z); no knockback resistance or lift here.
    public void method_6005(double strength, double x, double z) {
        velocity = velocity.method_1021(0.5).method_1019(new class_243(x, 0.0, z).method_1029().method_1021(-strength));
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        activeItem = method_5998(hand);
        useTimeLeft = activeItem.method_7909().method_7881(activeItem, this);
    }

    // A tick of the use button held; at 0 the use finishes.
    public void tickUse() {
        if (!method_6115()) return;
        activeItem.method_7909().method_7852(world, this, activeItem, useTimeLeft);
        if (--useTimeLeft > 0) return;
        class_1799 stack = activeItem;
        activeItem = class_1799.EMPTY;
        hands[activeHand.ordinal()] = stack.method_7909().method_7861(stack, world, this);
    }

    // The button let go: the use ends before the item hears of it, so the item may start another.
    public void releaseUse() {
        if (!method_6115()) return;
        class_1799 stack = activeItem;
        activeItem = class_1799.EMPTY;
        stack.method_7909().method_7840(stack, world, this, useTimeLeft);
    }
}
