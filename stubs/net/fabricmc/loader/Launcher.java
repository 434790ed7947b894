// Stand-in for Fabric Loader's client start, then a short scene; no part of the mod.
package net.fabricmc.loader;

import com.google.gson.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.boot.WeavingClassLoader;
import net.minecraft.*;

public final class Launcher {
    public static final List<Object> ENTRYPOINTS = new ArrayList<>();
    public static final Map<class_5321<class_1761>, List<class_1799>> TABS = new LinkedHashMap<>();

    // Each "main" entrypoint, then each "client" one, then the tabs.
    public static void load() throws Exception {
        for (String side : List.of("main", "client")) {
            JsonArray names = WeavingClassLoader.mod.getAsJsonObject("entrypoints").getAsJsonArray(side);
            for (int i = 0; names != null && i < names.size(); i++) {
                // Each entry is read only as a class name built through its no-argument
                // constructor, whereas Fabric Loader also accepts method and field references.
                Object entrypoint = Class.forName(names.get(i).getAsString()).getDeclaredConstructor().newInstance();
                ENTRYPOINTS.add(entrypoint);
                if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        // Tab entry callbacks run once, right after the entrypoints; the Fabric API runs them
        // whenever a creative tab's contents are built.
        ItemGroupEvents.EVENTS.forEach((tab, event) -> {
            List<class_1799> entries = new ArrayList<>();
            event.callbacks.forEach(callback -> callback.modifyEntries(item -> entries.add(new class_1799(item))));
            TABS.put(tab, entries);
        });
    }

    public static void main(String[] args) throws Exception {
        load();
        class_7923.field_41178.entries.forEach((key, entry) -> System.out.println("Item " + key.value() + ", max damage " + entry.value().maxDamage));
        TABS.forEach((tab, entries) -> System.out.println("Tab " + tab.value() + ": " + entries.stream().map(stack -> stack.method_7909().key.value()).toList()));

        // A player takes the pile bunker from a tab, charges it and fires along +x, a mob in line.
        class_1937 world = new class_1937();
        class_3222 player = new class_3222(world);
        class_1309 mob = new class_1309(world, 0.6, 1.95);
        class_1799 stack = new class_1799(TABS.get(class_7706.field_40202).get(0).method_7909());
        class_2248[] row = {class_2246.DIRT, class_2246.STONE, class_2246.field_10540};
        for (int i = 0; i < 3; i++) world.blocks.put(new class_2338(i + 1, 1, 0), row[i].state);
        player.x = player.z = mob.z = 0.5;
        player.yaw = -90.0f;
        mob.x = 2.5;
        player.setStackInHand(class_1268.field_5808, stack);
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        for (int tick = 0; tick < 28; tick++) player.tickUse();
        String speeds = "Speeds (movement, off-ground): held 28 ticks " + player.method_6029() + ", " + player.method_49484();
        player.releaseUse();
        System.out.println(speeds + "; released " + player.method_6029() + ", " + player.method_49484() + "; charged " + charged(stack));
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        System.out.print("Fired: ");
        for (class_2248 block : row) System.out.print(block.name + (world.blocks.containsValue(block.state) ? " left, " : " broken, "));
        System.out.println("drops " + world.drops.stream().map(block -> block.name).toList() + ", mob health " + mob.health + ", stack damage " + stack.damage + ", charged " + charged(stack));
    }

    public static boolean charged(class_1799 stack) {
        class_9278 projectiles = stack.method_58694(class_9334.field_49649);
        return projectiles != null && !projectiles.method_57442();
    }
}
