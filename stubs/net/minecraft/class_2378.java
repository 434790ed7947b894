// Stand-in for Minecraft's Registry; no part of the mod.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public final Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // A repeated key overwrites the entry here; Minecraft's registry throws instead.
        registry.entries.put(key, new class_6880.class_6883<>(key, entry));
        return entry;
    }

    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) { return Optional.ofNullable(entries.get(key)); }
}
