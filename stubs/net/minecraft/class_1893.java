// Stand-in for Minecraft's Enchantments; no part of the mod.
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9132 = key("piercing");
    public static final class_5321<class_1887> field_9108 = key("multishot");
    public static final class_5321<class_1887> field_9099 = key("silk_touch");

    static class_5321<class_1887> key(String path) { return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path)); }
}
