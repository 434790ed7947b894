// Stand-in for the Fabric API's Event; no part of the mod.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> {
    public final List<T> callbacks = new ArrayList<>();

    public void register(T callback) { callbacks.add(callback); }
}
