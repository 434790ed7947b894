// Stand-in for Minecraft's Box; no part of the mod.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    private final double[] min, max;

    /**
     * Corners are kept as given; Minecraft's Box orders each axis's two values, so swapped corners
     * still give a valid box there.
     */
    public class_238(double[] min, double[] max) {
        this.min = min;
        this.max = max;
    }

    static double[] xyz(class_243 v) { return new double[] {v.field_1352, v.field_1351, v.field_1350}; }

    public class_238 method_18804(class_243 v) {
        double[] d = xyz(v), lo = min.clone(), hi = max.clone();
        for (int i = 0; i < 3; i++) {
            if (d[i] < 0) lo[i] += d[i]; else hi[i] += d[i];
        }
        return new class_238(lo, hi);
    }

    public class_238 method_1014(double amount) {
        double[] lo = min.clone(), hi = max.clone();
        for (int i = 0; i < 3; i++) {
            lo[i] -= amount;
            hi[i] += amount;
        }
        return new class_238(lo, hi);
    }

    public boolean intersects(class_238 o) {
        for (int i = 0; i < 3; i++) {
            if (min[i] >= o.max[i] || max[i] <= o.min[i]) return false;
        }
        return true;
    }

    // Where the segment enters the box; empty if it misses or starts inside.
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        class_243 d = to.method_1019(from.method_22882());
        double[] a = xyz(from), b = xyz(d);
        double enter = Double.NEGATIVE_INFINITY, exit = 1.0;
        for (int i = 0; i < 3; i++) {
            double t1 = (min[i] - a[i]) / b[i], t2 = (max[i] - a[i]) / b[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter >= 0 && enter <= exit ? Optional.of(from.method_1019(d.method_1021(enter))) : Optional.empty();
    }
}
