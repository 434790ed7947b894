// Stand-in for Minecraft's ItemStack; no part of the mod.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);
    public final Map<class_5321<class_1887>, Integer> enchantments = new HashMap<>();
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private final class_1792 item;
    public int count, damage;

    public class_1799(class_1792 item) {
        this.item = item;
        count = item == null ? 0 : 1;
    }

    /**
     * An empty stack yields null here, where Minecraft's getItem gives air.
     */
    public class_1792 method_7909() { return count > 0 ? item : null; }

    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    // No creative mode or Unbreaking here.
    public void method_7970(int amount, class_1309 user, class_1304 slot) {
        damage += amount;
        if (damage >= item.maxDamage) count = 0;
    }
}
