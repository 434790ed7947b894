// Stand-in for Minecraft's DynamicRegistryManager; no part of the mod.
package net.minecraft;

public class class_5455 {
    private final class_2378<class_1887> enchantments = new class_2378<>();

    public class_5455() {
        for (class_5321<class_1887> key : new class_5321[] {class_1893.field_9132, class_1893.field_9108, class_1893.field_9099}) class_2378.method_39197(enchantments, key, new class_1887());
    }

    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Ignores the key and always returns the enchantment registry, unlike Minecraft, which
        // looks up the registry for that key.
        return (class_2378<E>) (Object) enchantments;
    }
}
