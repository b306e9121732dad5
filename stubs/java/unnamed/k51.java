// Stand-in for kotlin.collections.MapsKt.mapCapacity (F) and setOf (G) (Kotlin name).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class k51 {
    public static int F(int expected) {
        return MapUtils.mapCapacity(expected);
    }

    /** mapOf(pairs): first -> second of each pair, in order. */
    public static java.util.Map G(fi1[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(F(pairs.length));
        for (fi1 p : pairs) map.put(p.e, p.f);
        return map;
    }

    public static Set G(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
