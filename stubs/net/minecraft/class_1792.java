// Stand-in for Minecraft's Item; no part of the mod.
package net.minecraft;

public class class_1792 {
    public final class_5321<class_1792> key;
    public final int maxDamage;

    public class_1792(class_1793 settings) {
        // Settings without a key are accepted here, while Minecraft's Item constructor fails when
        // the item id was not set.
        key = settings.key;
        maxDamage = settings.maxDamage;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { return false; }
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public boolean method_58405(class_1799 stack, class_2680 state) { return false; }
    public float method_58404(class_1799 stack, class_2680 state) { return 1.0f; }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxDamage;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
