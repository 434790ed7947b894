// Stand-in for Minecraft's CrossbowItem; no part of the mod.
package net.minecraft;

import java.util.function.Predicate;

public abstract class class_1764 extends class_1792 {
    public class_1764(class_1793 settings) { super(settings); }

    // 1.25 seconds of 20 ticks; there is no Quick Charge here.
    public static int method_7775(class_1799 stack, class_1309 user) { return 25; }
    public abstract Predicate<class_1799> method_19268();
    public abstract Predicate<class_1799> method_20310();
}
