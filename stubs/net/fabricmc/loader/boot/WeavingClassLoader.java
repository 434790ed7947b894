// Stand-in for Fabric Loader's class loader, weaving the mixins; no part of the mod.
package net.fabricmc.loader.boot;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class WeavingClassLoader extends ClassLoader {
    public static JsonObject mod;
    private IMixinTransformer transformer;

    public WeavingClassLoader(ClassLoader parent) { super(parent); }

    // Defines and weaves the classes in class folders; leaves the JDK, jars and this package to the parent.
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        if (url == null || !url.getProtocol().equals("file") || name.startsWith(getClass().getPackageName())) return super.loadClass(name, resolve);
        try (InputStream in = url.openStream()) {
            byte[] bytes = weaver().transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // Before the first class is defined: Mixin, the mod's mixin configs, then the DEFAULT phase.
    private IMixinTransformer weaver() throws Exception {
        if (transformer != null) return transformer;
        MixinBootstrap.init();
        try (Reader in = new InputStreamReader(getResourceAsStream("fabric.mod.json"), "UTF-8")) {
            mod = new JsonParser().parse(in).getAsJsonObject();
        }
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return transformer = StandInMixinService.transformerFactory.createTransformer();
    }
}
