// Stand-in for kotlin.collections.MapsKt.mapCapacity (F) and setOf (G) (Kotlin name).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class k51 {
    public static int F(int expected) {
        return MapUtils.mapCapacity(expected);
    }

    public static Set G(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
