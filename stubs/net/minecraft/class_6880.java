// Stand-in for Minecraft's RegistryEntry; no part of the mod.
package net.minecraft;

public interface class_6880<T> {
    class_5321<T> key();

    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {}
}
