// Stand-in for Minecraft's Entity; no part of the mod.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public final double width, height;
    public double x, y, z;
    public float yaw, pitch;
    public boolean sneaking, field_6037;
    public class_243 velocity = new class_243(0.0, 0.0, 0.0);

    public class_1297(class_1937 world, double width, double height) {
        this.world = world;
        this.width = width;
        this.height = height;
        // Constructing an entity here already adds it to the world's list; in Minecraft an entity
        // joins the world only when spawned.
        world.entities.add(this);
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public boolean method_5715() { return sneaking; }
    public boolean method_7325() { return false; }
    public boolean method_5863() { return false; }
    public void method_64419(class_1282 source, float amount) {}
    public class_243 method_33571() { return new class_243(x, y + height * 0.85, z); }
    public void method_5762(double dx, double dy, double dz) { velocity = velocity.method_1019(new class_243(dx, dy, dz)); }

    // Yaw 0 looks toward +z and -90 toward +x; pitch 90 looks down.
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_238 method_5829() {
        return new class_238(new double[] {x - width / 2, y, z - width / 2}, new double[] {x + width / 2, y + height, z + width / 2});
    }
}
