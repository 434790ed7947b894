// Stand-in for Minecraft's World; no part of the mod.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2248> drops = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public boolean client;
    private final class_5819 random = new class_5819();
    private final class_5455 registries = new class_5455();

    public boolean method_8608() { return client; }
    public class_5819 method_8409() { return random; }
    public class_5455 method_30349() { return registries; }
    public class_8109 method_48963() { return new class_8109(); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.state); }
    public class_2586 method_8321(class_2338 pos) { return null; }

    /**
     * The drop flag is ignored and nothing drops, unlike Minecraft's breakBlock, which drops the
     * block's loot when the flag is true.
     */
    public boolean method_22352(class_2338 pos, boolean drop) { return blocks.remove(pos) != null; }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> e != except && e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_8396(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
}
